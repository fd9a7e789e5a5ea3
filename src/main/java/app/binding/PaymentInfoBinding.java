/*
 * Declares the views of the payment info screen, an icon, a name text and a proceed button, plus
 * the PaymentInfoViewModel whose uiState LiveData fields the subclass reads to fill those views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel;

public abstract class PaymentInfoBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView nameView;
    public final MaterialButton proceedButton;
    public PaymentInfoViewModel viewModel;

    public PaymentInfoBinding(View view, AppCompatImageView iconView, TextView nameView, MaterialButton proceedButton) {
        super(4, view, null);
        this.iconView = iconView;
        this.nameView = nameView;
        this.proceedButton = proceedButton;
    }
}
