/*
 * Shows the success heading and group on the result screen, waits through commonUtils, then pops
 * the back stack to the mandate list. The class exposes that step as a suspend function of a
 * CoroutineScope.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result

import android.view.View
import androidx.navigation.fragment.findNavController
import com.valdano.simulator_offline.R

internal suspend fun ResultFragment.successNavigation() {
    binding.headingText.text = initArgs.uiConfig.successHeading
    binding.successGroup.visibility = View.VISIBLE
    commonUtils.waitForDelay(3L)
    // Passing false keeps the mandate list itself on the stack, so it becomes the visible screen.
    findNavController().popBackStack(R.id.mandateListFragment, false)
}

/** The block that resultObserveCoroutine runs while the result screen is resumed. */
class SuccessNavigationContinuation(
    private val resultFragment: ResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resultFragment.successNavigation()
}
