/*
 * Navigation directions from the mandate list to a mandate's detail screen: getActionId names the
 * graph action, and getArguments puts the chosen mandate into a new bundle on each call.
 */
package app.mandate;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailArgs;

/** From the mandate list to one mandate's details. */
public final class MandateDetailAction implements NavDirections {
    public final MandateDetailArgs mandateDetail;

    public MandateDetailAction(MandateDetailArgs mandateDetail) {
        this.mandateDetail = mandateDetail;
    }

    @Override
    public int getActionId() {
        return R.id.action_mandateListFragment_to_mandateDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // putParcelable requires MandateDetailArgs to be Parcelable, and the key must be the
        // argument name the detail screen looks up.
        arguments.putParcelable("mandateDetail", mandateDetail);
        return arguments;
    }
}
