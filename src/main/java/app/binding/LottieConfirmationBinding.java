/*
 * Holds typed references to the four views of a confirmation screen: a Lottie animation and three
 * text views. It declares no bindable variables, so its subclass only maps the views and has no
 * values to push into them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieConfirmationBinding extends ViewDataBinding {
    public final TextView confirmationText;
    public final TextView doNotCloseAppText;
    public final LottieAnimationView lottieAnim;
    public final TextView secondaryText;

    public LottieConfirmationBinding(View view, TextView confirmationText, TextView doNotCloseAppText,
            LottieAnimationView lottieAnim, TextView secondaryText) {
        super(0, view, null);
        this.confirmationText = confirmationText;
        this.doNotCloseAppText = doNotCloseAppText;
        this.lottieAnim = lottieAnim;
        this.secondaryText = secondaryText;
    }
}
