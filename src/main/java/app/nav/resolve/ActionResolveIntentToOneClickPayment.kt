/*
 * Navigation action from the resolve intent screen to the one-click payment screen, carrying
 * OneClickPaymentArgs. Each read of arguments builds a new Bundle and stores the value under
 * "oneClickPaymentArgs", as Parcelable before Serializable.
 */
package app.nav.resolve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs
import java.io.Serializable

data class ActionResolveIntentToOneClickPayment(
    val oneClickPaymentArgs: OneClickPaymentArgs
) : NavDirections {
    override val actionId: Int = R.id.action_resolveIntentFragment_to_oneClickPaymentFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The class test uses the declared type, so the branch is the same on every call.
        if (Parcelable::class.java.isAssignableFrom(OneClickPaymentArgs::class.java)) {
            result.putParcelable("oneClickPaymentArgs", this.oneClickPaymentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OneClickPaymentArgs::class.java)) {
            result.putSerializable("oneClickPaymentArgs", this.oneClickPaymentArgs as Serializable)
        } else {
            // The exception surfaces only when the navigation component reads arguments, not when
            // the action is constructed.
            throw UnsupportedOperationException(OneClickPaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This overrides the data-class toString and spells out the full fragment names.
     */
    override fun toString(): String =
        "ActionResolveIntentFragmentToOneClickPaymentFragment(oneClickPaymentArgs=" + oneClickPaymentArgs + ")"
}
