package app.collect.request

import app.collect.model.CollectRequestItem
import com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel
import com.valdano.simulator_offline.util.AnalyticsLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Declines a collect request (the row's Decline, launched in the view model's scope as
 * `DeclineCollectRequestAction(viewModel, item, null)`): tells the backend, then drops the page.
 * The pager is hidden while the call runs; a failed call keeps the page.
 */
class DeclineCollectRequestAction(
    private val viewModel: CollectRequestViewModel,
    private val item: CollectRequestItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.processing.value = true
        try {
            viewModel.collectPaymentRepository.declineCollectRequest(item.merchantId, item.transactionId)
            viewModel.mutableRequests.value = viewModel.requests.value.orEmpty().filter { it.transactionId != item.transactionId }
            AnalyticsLogger.log("declined collect request " + item.transactionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AnalyticsLogger.logError(e)
        } finally {
            viewModel.processing.value = false
        }
    }
}
