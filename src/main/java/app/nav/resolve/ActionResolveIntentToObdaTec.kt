/*
 * Navigation action from the resolve intent screen to the obdaTec screen, carrying an
 * ObdaTecFragmentArgs value. Each read of arguments builds a new Bundle and writes the value as
 * Parcelable or Serializable. If the type is neither, UnsupportedOperationException is thrown when
 * the arguments are read, not when the action is constructed.
 */
package app.nav.resolve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs
import java.io.Serializable

data class ActionResolveIntentToObdaTec(
    val obdaTecFragmentArgs: ObdaTecFragmentArgs
) : NavDirections {
    override val actionId: Int = R.id.action_resolveIntentFragment_to_obdaTecFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins when the type implements both interfaces. The key
        // "obdaTecFragmentArgs" must match what the destination reads.
        if (Parcelable::class.java.isAssignableFrom(ObdaTecFragmentArgs::class.java)) {
            // The cast cannot fail here, because this branch is reached only after the class check
            // passes.
            result.putParcelable("obdaTecFragmentArgs", this.obdaTecFragmentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ObdaTecFragmentArgs::class.java)) {
            result.putSerializable("obdaTecFragmentArgs", this.obdaTecFragmentArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ObdaTecFragmentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This overrides the generated toString, so the output names the fragments in full rather than
     * the class name.
     */
    override fun toString(): String =
        "ActionResolveIntentFragmentToObdaTecFragment(obdaTecFragmentArgs=" + obdaTecFragmentArgs + ")"
}
