/*
 * Navigation action from the resolve intent screen to the mpin screen, carrying MpinInitArgs. Each
 * read of arguments builds a fresh Bundle and stores the value under "paymentInfo", the same key
 * the mandate-to-mpin action uses. A type that is neither Parcelable nor Serializable makes the
 * getter throw.
 */
package app.nav.resolve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs
import java.io.Serializable

data class ActionResolveIntentToMpin(
    val mpinInitArgs: MpinInitArgs
) : NavDirections {
    override val actionId: Int = R.id.action_resolveIntentFragment_to_mpinFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MpinInitArgs::class.java)) {
            result.putParcelable("paymentInfo", this.mpinInitArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MpinInitArgs::class.java)) {
            result.putSerializable("paymentInfo", this.mpinInitArgs as Serializable)
        } else {
            throw UnsupportedOperationException(MpinInitArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This overrides the data-class toString and prints the key name paymentInfo.
     */
    override fun toString(): String =
        "ActionResolveIntentFragmentToMpinFragment(paymentInfo=" + mpinInitArgs + ")"
}
