package paymentdialog

import androidx.lifecycle.MutableLiveData
import com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import payment.model.PaymentMethodItem
import kotlin.coroutines.Continuation

/**
 * Loads the accounts the collect request can be paid from (the merchant transaction's debit
 * options) into the view model's state, one row per account; a failure's message goes to events.
 * Either way loading ends. Launched from PaymentInstrumentDialogFragment as
 * `CollectInitJob(viewModel, null)`.
 */
class CollectInitJob(
    private val viewModel: PaymentInstrumentDialogFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val args = viewModel.initArgs
        try {
            val debitOptions = viewModel.collectPaymentRepository.resolveIntent(args.merchantId, args.merchantTransactionId)
            val items = debitOptions.flatMap { it.options }.map {
                PaymentMethodItem(
                    it.accountId,
                    it.bankName,
                    it.maskedAccountNo,
                    "https://img.bank-logos.example/images/banks/64/64/${it.bankCode}.png"
                )
            }
            (viewModel.mutableState as MutableLiveData<Any?>).value = items
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (viewModel.mutableEvents as MutableLiveData<Any?>).value = e.message
        } finally {
            (viewModel.isLoading as MutableLiveData<Any?>).value = false
        }
    }
}
