package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailArgs;
import mandatedetail.MandateFragmentCallback;

/**
 * Holds eighteen view targets and two variables. Only setViewModel is declared abstract;
 * mandateDetailArgs has no setter here.
 */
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
 public MandateFragmentCallback viewModel;
 public MandateDetailArgs mandateDetailArgs;

 /**
  * Parameters are positional: view1 is the separator, view2 and view3 the left and right icons,
  * view4 the radio group, and view5 to view18 the labels in the order assigned below. Swapping two
  * TextView arguments still compiles but binds the wrong label.
  */
 public MandateDetailBase(View view, View view1, ImageView view2, ImageView view3, RadioGroup view4, TextView view5, TextView view6, TextView view7, TextView view8, TextView view9, TextView view10, TextView view11, TextView view12, TextView view13, TextView view14, TextView view15, TextView view16, TextView view17, TextView view18) {
  super(0, view, null);
  this.separator = view1;
  this.leftIcon = view2;
  this.rightIcon = view3;
  this.optionGroup = view4;
  this.primaryLabel = view5;
  this.secondaryLabel = view6;
  this.statusLabel = view7;
  this.amountLabel = view8;
  this.typeLabel = view9;
  this.referenceLabel = view10;
  this.frequencyLabel = view12;
  this.startDateLabel = view12;
  this.endDateLabel = view13;
  this.maxAmountLabel = view14;
  this.purposeLabel = view15;
  this.payerLabel = view16;
  this.payeeLabel = view17;
  this.noteLabel = view18;
  this.statusDivider = view1;
  this.bankLogo = view2;
  this.merchantLogo = view3;
  this.statusGroup = view4;
  this.accountNumberText = view5;
  this.accountLabel = view6;
  this.maxAmountText = view7;
  this.lastDebitText = view8;
  this.bankAccountLabel = view9;
  this.bankLabel = view10;
  this.bankNameText = view11;
  this.frequencyText = view13;
  this.mandateStateText = view14;
  this.statusTitleText = view15;
  this.statusSubtitleText = view16;
  this.merchantIdText = view17;
  this.merchantTransactionIdText = view18;
 }

 public abstract void setViewModel(MandateFragmentCallback newViewModel);
}
