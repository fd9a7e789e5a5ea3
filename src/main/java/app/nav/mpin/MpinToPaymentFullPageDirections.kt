package app.nav.mpin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.collect.result.PaymentFullPageInitArgs
import java.io.Serializable

/**
 * Action from the MPIN screen to the full-page payment result; the argument travels under the
 * "paymentInfo" key.
 */
class MpinToPaymentFullPageDirections(
    val paymentInfo: PaymentFullPageInitArgs
) : NavDirections {

    // navigation action id
    override val actionId: Int = R.id.action_mpinFragment_to_paymentFullPageResultFragment

    // navigation arguments
    override val arguments: Bundle get() = Bundle().apply {
        when {
            // Parcelable is tested before Serializable, so a type implementing both is stored as a
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(PaymentFullPageInitArgs::class.java) -> {
                putParcelable("paymentInfo", paymentInfo as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(PaymentFullPageInitArgs::class.java) -> {
                putSerializable("paymentInfo", paymentInfo as Serializable)
            }
            else -> throw UnsupportedOperationException(PaymentFullPageInitArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MpinToPaymentFullPageDirections) return false

        if (paymentInfo != other.paymentInfo) return false

        return true
    }

    /**
     * Equality and hash depend only on paymentInfo, so actions with equal arguments compare equal.
     */
    override fun hashCode(): Int {
        return paymentInfo.hashCode()
    }

    override fun toString(): String = "ActionMpinFragmentToPaymentFullPageResultFragment(paymentInfo=$paymentInfo)"
}
