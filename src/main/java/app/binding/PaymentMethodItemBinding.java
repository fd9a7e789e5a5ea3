/*
 * Declares the views of one payment method row, a title, a subtitle and an icon, plus the
 * PaymentMethodItem whose title, subtitle and iconUrl the subclass copies into them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import payment.model.PaymentMethodItem;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatImageView iconView;
    public PaymentMethodItem item;

    public PaymentMethodItemBinding(View view, TextView titleView, TextView subtitleView, AppCompatImageView iconView) {
        super(0, view, null);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
