/*
 * Sends a new mandate state for the result screen as a LiveData builder block. After a delay it
 * emits loading, waits again, and posts the merchant id, transaction id and new state through the
 * repository's API service. It then emits success with the response, or an error with the
 * exception's message. The class exposes the extension as a suspend function value bound to one
 * view model.
 */
package app.ui.result

import androidx.lifecycle.LiveDataScope
import com.valdano.simulator_offline.data.network.mandate.stateUpdate.MandateStateUpdateRequest
import com.valdano.simulator_offline.data.network.mandate.stateUpdate.MandateStateUpdateResponse
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultViewModel
import payment.model.Resource
import payment.repository.MandateRepository
import com.valdano.simulator_offline.util.AnalyticsLogger

suspend fun LiveDataScope<Resource<MandateStateUpdateResponse>>.updateMandateState(viewModel: ResultViewModel) {
    try {
        // Nothing to update when no new mandate state was passed in
        val mandateNewState = viewModel.fragmentInitArgs.mandateNewState ?: return
        // The null check returns before this delay, so a missing state leaves the LiveData with no
        // emission at all, not even loading.
        viewModel.commonUtils.waitForDelay(2L)
        emit(Resource.loading())
        viewModel.commonUtils.waitForDelay(3L)
        val mandateRepository = (viewModel.mandateRepository as MandateRepository)
        val response = mandateRepository.apiService.updateMandateState(
            MandateStateUpdateRequest(
                viewModel.fragmentInitArgs.merchantId,
                viewModel.fragmentInitArgs.merchantTransactionId,
                mandateNewState
            )
        )
        emit(Resource.success(response, null))
    } catch (e: Exception) {
        AnalyticsLogger.logException(e)
        // Failures, including a failed repository cast, are logged and emitted as an error
        // resource with null data.
        emit(Resource.error(null, e.message))
    }
}

/** The mandate status source's block: sends the new mandate state of [viewModel]'s result screen. */
class UpdateMandateStateCoroutine(
    private val viewModel: ResultViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (LiveDataScope<Resource<MandateStateUpdateResponse>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<MandateStateUpdateResponse>>) = scope.updateMandateState(viewModel)
}
