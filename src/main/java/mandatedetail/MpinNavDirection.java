/*
 * Navigation directions from mandate detail to the MPIN screen: a fixed action id plus a Bundle
 * holding paymentInfo under "paymentInfo".
 */
package mandatedetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

/** From a mandate's details to the MPIN screen that confirms its new state. */
public final class MpinNavDirection implements NavDirections {
    public final MpinInitArgs paymentInfo;

    public MpinNavDirection(MpinInitArgs paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    @Override
    public int getActionId() {
        return R.id.action_mandateDetailFragment_to_mpinFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to one result do not carry
        // into later navigations.
        Bundle arguments = new Bundle();
        arguments.putParcelable("paymentInfo", paymentInfo);
        return arguments;
    }
}
