/*
 * Once the result fragment is resumed and after its wait, hands a result to the activity that
 * started this one and finishes it. With a confirmation response, the intent carries a
 * ResultResponse both as one encoded query string under "response" and as separate extras; with
 * null it carries none. The wrapper class adapts the function into a suspend lambda over
 * CoroutineScope, ignoring the scope and its continuation argument.
 */
package app.ui.result

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.whenResumed
import app.model.payment.ConfirmPayment
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultFragment
import com.valdano.simulator_offline.util.AnalyticsLogger

suspend fun resultCloseOnResumeCoroutine(resultFragment: ResultFragment, confirmResponse: ConfirmPayment?) {
    // The block starts only once the fragment is resumed and pauses if the fragment drops below
    // that state before it finishes.
    resultFragment.lifecycle.whenResumed {
        resultFragment.commonUtils.waitForDelay(3L)

        val intent = Intent()

        confirmResponse?.let {
            // bleTxId takes the response's transactionId and txnId its upiTransactionId; the
            // query's "txnId" parameter carries bleTxId, not txnId.
            val resultResponse = ResultResponse(
                status = it.state,
                txnRef = resultFragment.initArgs.merchantTransactionId,
                bleTxId = it.transactionId,
                txnId = it.upiTransactionId
            )
            val bundle = Bundle()
            // drop the leading '?' of the built query string
            val data = Uri.Builder()
                .appendQueryParameter("txnId", resultResponse.bleTxId)
                .appendQueryParameter("txnRef", resultResponse.txnRef)
                .appendQueryParameter("Status", resultResponse.status)
                .appendQueryParameter("responseCode", resultResponse.responseCode())
                .build()
                .toString()
                .substring(1)

            bundle.apply {
                putString("response", data)
                putBoolean("isExternalMerchant", resultResponse.isExternalMerchant)
                putString("Status", resultResponse.status)
                putString("txnRef", resultResponse.txnRef)
                putString("bleTxId", resultResponse.bleTxId)
                putString("txnId", resultResponse.txnId)
                putString("responseCode", resultResponse.responseCode())
            }
            AnalyticsLogger.d("made bundle to return back to merchant : $bundle")


            intent.putExtras(bundle)
        }

        AnalyticsLogger.d("Closing app from result fragment")
        // RESULT_OK is set even when confirmResponse is null, and setResult comes before finish so
        // the caller receives it.
        resultFragment.requireActivity().apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}

/** Launched by ResultFragment.notifyMerchant: answers the calling app with [confirmResponse]. */
class ResultCloseOnResumeCoroutine(
    private val resultFragment: ResultFragment,
    private val confirmResponse: ConfirmPayment?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        resultCloseOnResumeCoroutine(resultFragment, confirmResponse)
}
