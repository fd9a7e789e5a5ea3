/*
 * Packs a MpinInitArgs value into the Bundle for one navigation action, under the key
 * "paymentInfo". The arguments getter checks the class at runtime and stores the value as
 * Parcelable, otherwise as Serializable, and throws if it is neither. Equality, hashing and
 * toString depend only on paymentInfo.
 */
package app.obdatec.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs
import java.io.Serializable

// Navigation action from the UPI intent screen to the MPIN screen, carrying the payment info
class ActionObdaTecFragmentToMpinFragment(val paymentInfo: MpinInitArgs) : NavDirections {

    override val actionId: Int = R.id.action_obdaTecFragment_to_mpinFragment

    /**
     * Custom getter, so a new Bundle is built on each read.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type implementing both goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MpinInitArgs::class.java)) {
            bundle.putParcelable("paymentInfo", paymentInfo)
        } else if (Serializable::class.java.isAssignableFrom(MpinInitArgs::class.java)) {
            bundle.putSerializable("paymentInfo", paymentInfo as Serializable)
        } else {
            // Thrown when the arguments are read, not when the action is constructed.
            throw UnsupportedOperationException(
                MpinInitArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionObdaTecFragmentToMpinFragment) return false
        if (paymentInfo != other.paymentInfo) return false
        return true
    }

    /**
     * Hashes only paymentInfo, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = paymentInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionObdaTecFragmentToMpinFragment(" + "paymentInfo=" +
            paymentInfo +
            ")"
    }
}
