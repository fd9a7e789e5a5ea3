package app.ui.result

import androidx.lifecycle.whenResumed
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultFragment
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.SuccessNavigationContinuation

/**
 * Runs SuccessNavigationContinuation for this fragment only while resumed; leaving that state
 * pauses it.
 */
suspend fun resultObserveCoroutine(resultFragment: ResultFragment) {
    resultFragment.lifecycle.whenResumed(
        SuccessNavigationContinuation(resultFragment, null)
    )
}
