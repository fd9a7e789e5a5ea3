/*
 * Navigation action from the resolve intent screen to the static QR payment screen, carrying
 * StaticQRPaymentArgs. Each read of arguments builds a fresh Bundle and stores the value under
 * "staticQRPaymentArgs", preferring Parcelable over Serializable.
 */
package app.nav.resolve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.staticQrPayment.model.StaticQRPaymentArgs
import java.io.Serializable

data class ActionResolveIntentToStaticQrPayment(
    val staticQRPaymentArgs: StaticQRPaymentArgs
) : NavDirections {
    override val actionId: Int = R.id.action_resolveIntentFragment_to_staticQRPaymentFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Both the cast and the check use the declared class, so the cast cannot fail in this
        // branch.
        if (Parcelable::class.java.isAssignableFrom(StaticQRPaymentArgs::class.java)) {
            result.putParcelable("staticQRPaymentArgs", this.staticQRPaymentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StaticQRPaymentArgs::class.java)) {
            result.putSerializable("staticQRPaymentArgs", this.staticQRPaymentArgs as Serializable)
        } else {
            // A type that is neither Parcelable nor Serializable fails here each time arguments is
            // read.
            throw UnsupportedOperationException(StaticQRPaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This overrides the generated toString, naming both fragments with the capitalised "QR".
     */
    override fun toString(): String =
        "ActionResolveIntentFragmentToStaticQRPaymentFragment(staticQRPaymentArgs=" + staticQRPaymentArgs + ")"
}
