/*
 * Suspends until the result fragment is resumed and then runs SuccessNavigationContinuation as the
 * whenResumed block. The wrapper class turns this into a launchable suspend lambda over
 * CoroutineScope; it ignores the scope and its continuation argument.
 */
package app.ui.result

import androidx.lifecycle.whenResumed
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultFragment
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.SuccessNavigationContinuation

suspend fun resultObserveCoroutine(resultFragment: ResultFragment) {
    resultFragment.lifecycle.whenResumed(
        SuccessNavigationContinuation(resultFragment, null)
    )
}

/** Launched after a mandate state change went through: shows success, then goes back. */
class ResultObserveCoroutine(
    private val resultFragment: ResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resultObserveCoroutine(resultFragment)
}
