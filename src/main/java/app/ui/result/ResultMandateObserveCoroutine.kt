package app.ui.result

import androidx.lifecycle.whenResumed
import com.bumptech.glide.c_2
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultFragment

suspend fun resultMandateObserveCoroutine(resultFragment: ResultFragment) {
    // Only while resumed: after waitForDelay(3L), calls p with mandateDetailFragment and true.
    resultFragment.lifecycle.whenResumed {
        resultFragment.commonUtils.waitForDelay(3L)

        c_2.j(resultFragment).p(R.id.mandateDetailFragment, true)
    }
}
