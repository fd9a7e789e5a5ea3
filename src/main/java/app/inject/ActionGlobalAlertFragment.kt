/*
 * Bundles an AlertInitArgs value for the global action to the alert destination. Each read of
 * arguments builds a new Bundle and stores the value under "alertInitArgs": as Parcelable if its
 * class implements that, else as Serializable, else it throws UnsupportedOperationException.
 */
package app.inject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.alert.model.AlertInitArgs
import java.io.Serializable

data class ActionGlobalAlertFragment(
    val alertInitArgs: AlertInitArgs
) : NavDirections {
    override val actionId: Int = R.id.action_global_alertFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(AlertInitArgs::class.java)) {
            result.putParcelable("alertInitArgs", this.alertInitArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertInitArgs::class.java)) {
            result.putSerializable("alertInitArgs", this.alertInitArgs as Serializable)
        } else {
            throw UnsupportedOperationException(AlertInitArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
