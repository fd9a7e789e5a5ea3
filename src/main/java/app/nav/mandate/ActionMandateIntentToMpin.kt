/*
 * Navigation action from the mandate intent screen to the mpin screen, carrying MpinInitArgs. Each
 * read of arguments builds a new Bundle and stores the value under the key "paymentInfo", not
 * under the property name, so the receiving side must read "paymentInfo".
 */
package app.nav.mandate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs
import java.io.Serializable

data class ActionMandateIntentToMpin(
    val mpinInitArgs: MpinInitArgs
) : NavDirections {
    override val actionId: Int = R.id.action_mandateIntentFragment_to_mpinFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MpinInitArgs::class.java)) {
            // The cast only runs once the class check has confirmed MpinInitArgs is Parcelable.
            result.putParcelable("paymentInfo", this.mpinInitArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MpinInitArgs::class.java)) {
            result.putSerializable("paymentInfo", this.mpinInitArgs as Serializable)
        } else {
            throw UnsupportedOperationException(MpinInitArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This replaces the data-class toString and labels the value with the key name paymentInfo.
     */
    override fun toString(): String =
        "ActionMandateIntentFragmentToMpinFragment(paymentInfo=" + mpinInitArgs + ")"
}
