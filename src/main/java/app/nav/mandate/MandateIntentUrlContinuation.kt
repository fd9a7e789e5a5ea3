/*
 * Suspending extension that parses an intent URL into IntentParams and waits on BackendDelay. It
 * then asks mandateRepository to resolve the mandate and passes the amount, merchant, frequency,
 * bank and limit fields to resultHolder. Any exception is logged and its message posted to
 * mutableState, so nothing propagates to the caller.
 */
package app.nav.mandate

import app.device.BackendDelay
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel
import aa.IntentParams
import com.valdano.simulator_offline.util.AnalyticsLogger

suspend fun MandateIntentViewModel.resolveMandateIntentUrl(intentUrl: String) {
    try {
        AnalyticsLogger.d("extracting data from intent url")
        // intentData is set before the delay and the repository call, so it stays set even if
        // those steps throw.
        intentData = IntentParams(intentUrl)
        BackendDelay.await(commonUtils)

        val intent = mandateRepository.resolveMandateIntent(
            intentData.mandateId,
            intentData.intentId
        )

        val mandateMetadata = intent.mandateMetadata
        val debitOption = intent.debitOption
        // first() throws NoSuchElementException on an empty options list, which the catch below
        // handles.
        val bankDetails = debitOption.options.first()

        resultHolder.setMandateDetails(
            mandateMetadata.amount,
            mandateMetadata.merchantId,
            mandateMetadata.frequency,
            bankDetails.bankName,
            debitOption.type,
            bankDetails.bankCode,
            mandateMetadata.maxAmount
        )

    } catch (e: Exception) {
        AnalyticsLogger.logException(e)
        // postValue can be called off the main thread, and a null message is posted as it is.
        mutableState.postValue(e.message)
    }

}
