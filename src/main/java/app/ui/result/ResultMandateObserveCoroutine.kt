package app.ui.result

import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.findNavController
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultFragment

suspend fun resultMandateObserveCoroutine(resultFragment: ResultFragment) {
    // Only while resumed: after waitForDelay(3L), pops the back stack up to and including mandateDetailFragment.
    resultFragment.lifecycle.whenResumed {
        resultFragment.commonUtils.waitForDelay(3L)

        resultFragment.findNavController().popBackStack(R.id.mandateDetailFragment, true)
    }
}

/** Launched after a failed mandate state change: goes back past the mandate's detail. */
class ResultMandateObserveCoroutine(
    private val resultFragment: ResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resultMandateObserveCoroutine(resultFragment)
}
