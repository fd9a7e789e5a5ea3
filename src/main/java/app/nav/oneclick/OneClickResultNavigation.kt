package app.nav.oneclick

import com.bumptech.glide.c_2
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentFragment
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultInitArgs
import kotlinx.coroutines.delay

/**
 * Holds the one-click screen, then passes the result action to navController.m with merchant
 * fields copied from its args and fixed status texts.
 */
suspend fun oneClickResultNavigation(oneClickPaymentFragment: OneClickPaymentFragment) {

    // 3000 ms is three seconds; if the coroutine is cancelled during the wait, no navigation
    // happens.
    delay(3000)

    val navController = c_2.j(oneClickPaymentFragment)

    val resultInitArgs = ResultInitArgs(
        merchantName = oneClickPaymentFragment.oneClickPaymentArgs.merchantName,
        merchantId = oneClickPaymentFragment.oneClickPaymentArgs.merchantId,
        merchantTransactionId = oneClickPaymentFragment.oneClickPaymentArgs.merchantTransactionId,
        paymentUseCase = oneClickPaymentFragment.oneClickPaymentArgs.paymentUseCase,
        uiConfig = ResultInitArgs.UiConfig(
            loaderText = "Connecting Securely",
            pendingText = "Pending",
            successText = "Transaction successful",
            failureText = "Failed to process your transaction."
        )
    )

    navController.m(OneClickToResultDirections(resultInitArgs = resultInitArgs))

}
