/*
 * Navigation directions from the payment instrument sheet to the MPIN screen. getArguments builds
 * a new bundle on each call, holding the MPIN arguments as a Parcelable.
 */
package app.ui.paymentdialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

/** From the payment instrument sheet to the MPIN screen (argument "paymentInfo"). */
public final class MpinNavigationAction implements NavDirections {
  public final MpinInitArgs paymentInfo;

  public MpinNavigationAction(MpinInitArgs paymentInfo) {
    this.paymentInfo = paymentInfo;
  }

  @Override
  public int getActionId() {
    // This action id must exist from the current destination in the navigation graph, or navigate
    // throws.
    return R.id.action_paymentInstrumentDialogFragment_to_mpinFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("paymentInfo", paymentInfo);
    return bundle;
  }
}
