package staticqr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs

/** From the static-QR amount screen to the account choice, with the entered amount in the args. */
data class ToObdaTecAction(val obdaTecFragmentArgs: ObdaTecFragmentArgs) : NavDirections {
    override val actionId: Int = R.id.action_staticQRPaymentFragment_to_obdaTecFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("obdaTecFragmentArgs", obdaTecFragmentArgs) }
}
