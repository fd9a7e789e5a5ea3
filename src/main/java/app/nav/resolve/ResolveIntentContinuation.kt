/*
 * Resolves a static payment intent for the resolve screen and publishes either UI data or an error
 * message. resolveIntent stores the params and fetches the intent from obdaTecRepository. It then
 * copies the payment type, debit options, merchant and QR fields into ObdaTecUIData and assigns
 * the result to statusState. On any exception it logs it and writes the message to resultState.
 */
package app.nav.resolve

import com.valdano.simulator_offline.ui.resolve.ResolveIntentViewModel
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecUIData
import aa.IntentParams
import com.valdano.simulator_offline.util.AnalyticsLogger

suspend fun ResolveIntentViewModel.resolveIntent(params: IntentParams) {
    try {
        // The params are stored before the repository call, so they stay set even when resolving
        // fails.
        intentData = params
        AnalyticsLogger.d("calling api to resolve intent")
        val intent = obdaTecRepository.resolveStaticIntent(params)
        AnalyticsLogger.d("transforming data to show on ui")

        val obdaTecUIData = ObdaTecUIData(
            paymentType = intent.paymentType,
            bankAccountOptions = intent.debitOptions.toMutableList(),
            merchantId = intent.merchantId,
            merchantTransactionId = intent.merchantTransactionId,
            qrCodeId = intent.qrCodeId,
        )

        statusState.value = obdaTecUIData
    } catch (e: Exception) {
        AnalyticsLogger.logException(e)
        // A failure at any step leaves statusState as it was and sets resultState instead, which
        // may be null.
        resultState.value = e.message
    }
}

/** Launched by the resolve screen in its view model's scope: resolves [params]. */
class ResolveIntentContinuation(
    private val viewModel: ResolveIntentViewModel,
    private val params: IntentParams,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the call runs in the context of whatever invokes this.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.resolveIntent(params)
}
