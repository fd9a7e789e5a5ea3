/*
 * Confirms the result screen's payment as a LiveData builder block. It waits, emits loading, waits
 * again, then calls the repository and emits success with the response or an error with the
 * exception's message. The class exposes the extension as a suspend function value bound to one
 * view model and forwards its scope.
 */
package app.ui.result

import androidx.lifecycle.LiveDataScope
import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultViewModel
import app.model.payment.ConfirmPayment
import payment.model.Resource
import payment.repository.StaticIntentRepository
import com.valdano.simulator_offline.util.AnalyticsLogger

suspend fun LiveDataScope<Resource<ConfirmPayment>>.confirmStaticQr(viewModel: ResultViewModel) {
    viewModel.commonUtils.waitForDelay(2L)
    emit(Resource.loading())
    viewModel.commonUtils.waitForDelay(3L)
    try {
        val vpa = viewModel.sharedPrefProvider.getString("VPA", "")!!
        val staticQRData = viewModel.fragmentInitArgs.staticQRData
        val merchantId = viewModel.fragmentInitArgs.merchantId
        val merchantTransactionId = viewModel.fragmentInitArgs.merchantTransactionId

        val staticIntentRepository = (viewModel.obdaTecRepository as StaticIntentRepository)
        // A present staticQRData chooses the static-QR request, which also carries the amount, the
        // selected instrument and the QR code id (an empty string when null). Without it, only the
        // merchant id, transaction id and VPA go to confirmPayment.
        val response = if (staticQRData != null) {
            staticIntentRepository.confirmStaticQr(
                ConfirmStaticQRRequest(
                    staticQRData.amount,
                    merchantId,
                    merchantTransactionId,
                    staticQRData.qrCodeId ?: "",
                    staticQRData.selectedInstrument,
                    vpa
                )
            )
        } else {
            staticIntentRepository.confirmPayment(
                merchantId,
                merchantTransactionId,
                vpa
            )
        }
        emit(Resource.success(response, null))
    } catch (e: Exception) {
        AnalyticsLogger.logException(e)
        // Any exception in the try, including a ClassCastException from the repository cast, is
        // logged and becomes an error resource with null data.
        emit(Resource.error(null, e.message))
    }
}

/** The payment status source's block: confirms the payment of [viewModel]'s result screen. */
class ConfirmStaticQrCoroutine(
    private val viewModel: ResultViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (LiveDataScope<Resource<ConfirmPayment>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<ConfirmPayment>>) = scope.confirmStaticQr(viewModel)
}
