/*
 * Navigation directions from the collect-request list to the payment info screen: the action id
 * picks the graph edge, and the arguments carry the chosen request as a Parcelable under
 * "paymentInfo".
 */
package app.collect.request;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

/** From the collect-request list to the payment info screen with the chosen request. */
public final class CollectRequestsToPaymentInfoAction implements NavDirections {
  public final CollectReqInitArgs paymentInfo;

  public CollectRequestsToPaymentInfoAction(CollectReqInitArgs paymentInfo) {
    this.paymentInfo = paymentInfo;
  }

  @Override
  public int getActionId() {
    return R.id.action_collectRequestFragment_to_paymentInfoFragment;
  }

  @Override
  public Bundle getArguments() {
    // A new bundle is built on each call, so callers never share one.
    Bundle bundle = new Bundle();
    // The key must match the argument name the destination reads.
    bundle.putParcelable("paymentInfo", paymentInfo);
    return bundle;
  }
}
