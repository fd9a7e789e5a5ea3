/*
 * Waits three seconds, then navigates from the one-click payment fragment to the result fragment
 * with ResultInitArgs built from that fragment's oneClickPaymentArgs. The wrapper class adapts the
 * function into a suspend lambda over CoroutineScope so it can be launched; it ignores both the
 * scope and its continuation argument.
 */
package app.nav.oneclick

import androidx.navigation.fragment.findNavController
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentFragment
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultInitArgs
import kotlinx.coroutines.delay

/**
 * Holds the one-click screen, then passes the result action to navController.navigate with merchant
 * fields copied from its args and fixed status texts.
 */
suspend fun oneClickResultNavigation(oneClickPaymentFragment: OneClickPaymentFragment) {

    // delay is cancellable: if the calling coroutine is cancelled within these 3000 ms, no
    // navigation happens.
    delay(3000)

    val navController = oneClickPaymentFragment.findNavController()

    val resultInitArgs = ResultInitArgs(
        merchantName = oneClickPaymentFragment.oneClickPaymentArgs.merchantName,
        merchantId = oneClickPaymentFragment.oneClickPaymentArgs.merchantId,
        merchantTransactionId = oneClickPaymentFragment.oneClickPaymentArgs.merchantTransactionId,
        paymentUseCase = oneClickPaymentFragment.oneClickPaymentArgs.paymentUseCase,
        uiConfig = ResultInitArgs.UiConfig(
            progressHeading = "Connecting Securely",
            pendingHeading = "Pending",
            successHeading = "Transaction successful",
            failureHeading = "Failed to process your transaction."
        )
    )

    // navigate throws if the current destination has no action with this id, for example when the
    // user has already left the screen during the delay.
    navController.navigate(OneClickToResultDirections(resultInitArgs = resultInitArgs))

}

/** Launched by the one-click screen once its arguments are set. */
class OneClickResultNavigation(
    private val oneClickPaymentFragment: OneClickPaymentFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = oneClickResultNavigation(oneClickPaymentFragment)
}
