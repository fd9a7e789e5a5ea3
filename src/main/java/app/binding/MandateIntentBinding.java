/*
 * Abstract binding that stores references to the mandate intent card's views and exposes a public
 * viewModel slot. The constructor copies each view argument into its final field and passes the
 * root view on to the ViewDataBinding constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel;

public abstract class MandateIntentBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton autoPayButton;
   public final TextView titleText;

   public final TextView statusText;

    public final MaterialCardView cardContainer;

    public final TextView frequencyText;

    public final TextView accountText;
    /**
     * The constructor leaves this null, so code reading it must allow for null until something
     * assigns it.
     */
    public MandateIntentViewModel viewModel;

   public final TextView maxAmountText;
    public final AppCompatImageView bankLogo;
    public final TextView detailText;
    /** The bank name: the same view as detailText. */
    public final TextView bankNameText;

    public final TextView dateText;
    public final TextView debitFromText;

   /**
    * Arguments are matched by position, and their order differs from the field declarations:
    * dateText comes before detailText and debitFromText comes last, so callers must follow this
    * parameter list.
    */
   public MandateIntentBinding(View view, TextView titleText, TextView statusText, MaterialCardView cardContainer, TextView frequencyText, TextView accountText, TextView maxAmountText, AppCompatImageView bankLogo, TextView dateText, TextView detailText, MaterialButton autoPayButton, TextView debitFromText) {
      super(9, view, null);
      this.titleText = titleText;
      this.statusText = statusText;
      this.cardContainer = cardContainer;
      this.frequencyText = frequencyText;
      this.accountText = accountText;
      this.maxAmountText = maxAmountText;
      this.bankLogo = bankLogo;
      this.dateText = dateText;
      this.detailText = detailText;
      this.bankNameText = detailText;
      this.autoPayButton = autoPayButton;
      this.debitFromText = debitFromText;
   }
}
