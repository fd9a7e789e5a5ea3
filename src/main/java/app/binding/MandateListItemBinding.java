/*
 * Declares the views of one mandate row, an icon and four texts, plus the two values it uses.
 * mandateItem supplies the displayed fields, and listener receives taps. The subclass implements
 * setListener so that assigning a listener also marks the binding dirty and requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.payment.MandateListItem;
import app.mandate.MandateListener;

public abstract class MandateListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView amountView;
    public MandateListItem mandateItem;
    public MandateListener listener;

    public MandateListItemBinding(View view, ImageView iconView, TextView titleView, TextView subtitleView,
            TextView dateView, TextView amountView) {
        super(0, view, null);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.amountView = amountView;
    }

    public abstract void setListener(MandateListener listener);
}
