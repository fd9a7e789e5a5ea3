/*
 * Abstract binding base for a mandate-detail layout that keeps each view reference under two
 * names: a generic one (separator, leftIcon, primaryLabel and so on) and a descriptive one
 * (statusDivider, bankLogo, accountNumberText and so on). The constructor fills both sets from the
 * same arguments, so either name reaches the same view object. The class also carries a
 * MandateFragmentCallback and MandateDetailArgs for a subclass to bind, and leaves setViewModel
 * abstract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailArgs;
import mandatedetail.MandateFragmentCallback;

public abstract class MandateDetailBase extends ViewDataBinding {

 // targets
 public final TextView amountLabel;
 public final TextView endDateLabel;
 public final TextView frequencyLabel;
 public final ImageView leftIcon;
 public final TextView maxAmountLabel;
 public final RadioGroup optionGroup;
 public final TextView payeeLabel;
 public final TextView payerLabel;
 public final TextView primaryLabel;
 public final TextView purposeLabel;
 public final TextView referenceLabel;
 public final ImageView rightIcon;
 public final View separator;
 public final TextView startDateLabel;
 public final TextView statusLabel;
 public final TextView typeLabel;
 public final TextView noteLabel;
 public final TextView secondaryLabel;
 // the same views under the names that the binding uses
 public final View statusDivider;
 public final ImageView bankLogo;
 public final ImageView merchantLogo;
 public final RadioGroup statusGroup;
 public final TextView accountNumberText;
 public final TextView accountLabel;
 public final TextView maxAmountText;
 public final TextView lastDebitText;
 public final TextView bankAccountLabel;
 public final TextView bankLabel;
 public final TextView bankNameText;
 public final TextView frequencyText;
 public final TextView mandateStateText;
 public final TextView statusTitleText;
 public final TextView statusSubtitleText;
 public final TextView merchantIdText;
 public final TextView merchantTransactionIdText;
 /**
  * It is supplied through the abstract setViewModel, and no observable local field slot is
  * reserved for it, since super receives 0.
  */
 public MandateFragmentCallback viewModel;
 public MandateDetailArgs mandateDetailArgs;

 /**
  * The pairs are positional: separator takes statusDivider, primaryLabel takes accountNumberText,
  * statusLabel takes maxAmountText, maxAmountLabel takes mandateStateText, endDateLabel takes
  * frequencyText, and both frequencyLabel and startDateLabel take the startDateLabel argument.
  * bankNameText is the only argument assigned to its own field alone. Renaming or reordering
  * parameters means updating both assignment blocks together.
  */
 public MandateDetailBase(View view, View statusDivider, ImageView bankLogo, ImageView merchantLogo, RadioGroup statusGroup, TextView accountNumberText, TextView accountLabel, TextView maxAmountText, TextView lastDebitText, TextView bankAccountLabel, TextView bankLabel, TextView bankNameText, TextView startDateLabel, TextView frequencyText, TextView mandateStateText, TextView statusTitleText, TextView statusSubtitleText, TextView merchantIdText, TextView merchantTransactionIdText) {
  super(0, view, null);
  this.separator = statusDivider;
  this.leftIcon = bankLogo;
  this.rightIcon = merchantLogo;
  this.optionGroup = statusGroup;
  this.primaryLabel = accountNumberText;
  this.secondaryLabel = accountLabel;
  this.statusLabel = maxAmountText;
  this.amountLabel = lastDebitText;
  this.typeLabel = bankAccountLabel;
  this.referenceLabel = bankLabel;
  this.frequencyLabel = startDateLabel;
  this.startDateLabel = startDateLabel;
  this.endDateLabel = frequencyText;
  this.maxAmountLabel = mandateStateText;
  this.purposeLabel = statusTitleText;
  this.payerLabel = statusSubtitleText;
  this.payeeLabel = merchantIdText;
  this.noteLabel = merchantTransactionIdText;
  this.statusDivider = statusDivider;
  this.bankLogo = bankLogo;
  this.merchantLogo = merchantLogo;
  this.statusGroup = statusGroup;
  this.accountNumberText = accountNumberText;
  this.accountLabel = accountLabel;
  this.maxAmountText = maxAmountText;
  this.lastDebitText = lastDebitText;
  this.bankAccountLabel = bankAccountLabel;
  this.bankLabel = bankLabel;
  this.bankNameText = bankNameText;
  this.frequencyText = frequencyText;
  this.mandateStateText = mandateStateText;
  this.statusTitleText = statusTitleText;
  this.statusSubtitleText = statusSubtitleText;
  this.merchantIdText = merchantIdText;
  this.merchantTransactionIdText = merchantTransactionIdText;
 }

 public abstract void setViewModel(MandateFragmentCallback newViewModel);
}
