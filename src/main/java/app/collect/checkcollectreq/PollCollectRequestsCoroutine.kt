/*
 * Polls the repository for collect requests on the producer side of a channel flow, sending one
 * mapped batch and then closing. Each pass reads the VPA preference, checks the shared attempt
 * counter and isPolling, waits, then fetches. Errors other than cancellation reset the loading and
 * polling state and show the message.
 */
package app.collect.checkcollectreq

import com.valdano.simulator_offline.util.AnalyticsLogger
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.data.network.collectRequest.AllCollectRequestResponse
import com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.cancellation.CancellationException

suspend fun ProducerScope<List<CollectReqData>>.pollCollectRequests(viewModel: CheckCollectReqViewModel) {
    try {
        var data: List<AllCollectRequestResponse.Data>? = null
        // A null or empty data list counts as nothing found and starts another pass.
        while (data.isNullOrEmpty()) {
            if (isClosedForSend) {
                return
            }
            val vpa =
                viewModel.prefProvider.getString(viewModel.simulatorApp.getString(R.string.pref_key_vpa), null)
            // This only clears isPolling; the isPolling check below closes the channel before the
            // fetch runs.
            if (vpa.isNullOrBlank()) {
                viewModel.mutableStatusMessage.value = "Please go to settings and enter VPA"
                viewModel.isPolling = false
            }
            // pollsLeft lives on the companion, so it counts attempts across instances. A value
            // of 3 allows three requests.
            if (CheckCollectReqViewModel.pollsLeft <= 0) {
                viewModel.isPolling = false
                viewModel.mutableStatusMessage.value = "No Collect requests found !"
            }
            // A missing VPA, used-up attempts and polling turned off elsewhere all leave here.
            if (!viewModel.isPolling) {
                viewModel.mutableLoading.value = false
                AnalyticsLogger.log("closing poll collect")
                close()
                return
            }
            // Decremented before the wait, so with pollsLeft at 1 one more fetch runs and the next
            // pass stops.
            CheckCollectReqViewModel.pollsLeft--
            AnalyticsLogger.log("polling")
            viewModel.delayProvider.waitForDelay(3L)
            data =
                viewModel.collectPaymentRepository.getAllCollectRequests(vpa!!).data
        }
        send(data!!.map {
            CollectReqData(
                it.amount.toString(),
                it.merchantId,
                it.transactionId,
                it.merchantTransactionId
            )
        })
        viewModel.isPolling = false
        close()
        AnalyticsLogger.log("sent collect req, now closing flow")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.mutableLoading.value = false
        viewModel.isPolling = false
        viewModel.mutableStatusMessage.value = e.message
        AnalyticsLogger.logError(e)
        close()
    }
}
