package app.nav.mpin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultInitArgs
import java.io.Serializable

/**
 * Action from the MPIN screen to the result screen; the argument travels under the
 * "resultInitArgs" key.
 */
class MpinToResultDirections(
    val resultInitArgs: ResultInitArgs
) : NavDirections {

    // navigation action id
    override val actionId: Int = R.id.action_mpinFragment_to_resultFragment

    // navigation arguments
    override val arguments: Bundle get() = Bundle().apply {
        when {
            // Parcelable is tested before Serializable, so a type implementing both is stored as a
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(ResultInitArgs::class.java) -> {
                putParcelable("resultInitArgs", resultInitArgs as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(ResultInitArgs::class.java) -> {
                putSerializable("resultInitArgs", resultInitArgs as Serializable)
            }
            else -> throw UnsupportedOperationException(ResultInitArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MpinToResultDirections) return false

        if (resultInitArgs != other.resultInitArgs) return false

        return true
    }

    /**
     * Equality and hash depend only on resultInitArgs, so actions with equal arguments compare
     * equal.
     */
    override fun hashCode(): Int {
        return resultInitArgs.hashCode()
    }

    override fun toString(): String = "ActionMpinFragmentToResultFragment(resultInitArgs=$resultInitArgs)"
}
