/*
 * Declares the binding for an amount-entry view. It holds the amount input, the icon and three
 * labels, which the subclass constructor passes in. It also holds a handler, hint, title and icon
 * URL that the subclass writes into those views. Only the handler, icon URL and hint get setters;
 * mTitle is assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import staticqr.StaticQRActions;

public abstract class AmountInputBinding extends androidx.databinding.ViewDataBinding {

  public StaticQRActions mHandler;

  public String mHint;

  public String mTitle;

  public String mIconUrl;

  public final TextInputEditText amountInput;

  public final TextView amountLabel;

  public final AppCompatImageView icon;

  public final TextView currencyLabel;

  public final TextView hintLabel;

  public AmountInputBinding(View _root, TextInputEditText amountInput, TextView amountLabel,
      AppCompatImageView icon, TextView currencyLabel, TextView hintLabel) {
    // Zero observable fields, so this binding watches no LiveData and changes only through its
    // setters.
    super(0, _root, null);
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    this.icon = icon;
    this.currencyLabel = currencyLabel;
    this.hintLabel = hintLabel;
  }

  public abstract void setHandler(StaticQRActions handler);

  public abstract void setIconUrl(String iconUrl);

  public abstract void setHint(String Hint);
}
