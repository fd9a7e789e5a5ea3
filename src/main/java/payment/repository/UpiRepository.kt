/*
 * Exposes UPI intent resolution, payment confirmation and collect-request calls over DataStore.
 * resolveIntent converts every debit-option group and its options into model DebitOption objects,
 * keeping their order. confirmPayment logs the raw response and maps it into a ConfirmPayment
 * whose ids are null when the response has no data. The collect-request calls pass straight
 * through to DataStore.
 */
package payment.repository

import cb.CollectionUtils
import com.valdano.simulator_offline.data.network.obdaTec.ResolveIntentRequest
import com.valdano.simulator_offline.data.network.confirmPayment.ConfirmPaymentRequest
import com.valdano.simulator_offline.model.DebitOption
import api.DataStore
import app.model.payment.ConfirmPayment
import com.valdano.simulator_offline.util.AnalyticsLogger
import com.valdano.simulator_offline.data.network.collectRequest.AllCollectRequestResponse
import com.valdano.simulator_offline.data.network.collectRequest.decline.DeclineCollectRequest
import java.io.Serializable
import java.util.ArrayList

class UpiRepository(private val api: DataStore) : UpiDataSource {

    /**
     * Only the debit options are returned. The response's success flag, type and payment type are
     * not passed on, so callers cannot see them here.
     */
    override suspend fun resolveIntent(txnId: String, txnToken: String): List<DebitOption> {
        val request = ResolveIntentRequest(txnId, txnToken)
        val paymentResp = api.resolveIntent(request)
        val list = ArrayList<DebitOption>()
        // Each network group becomes one model DebitOption with the same type, and its options are
        // mapped one to one.
        paymentResp.debitOptions.forEach {
            val type = it.type
            val options = it.options
            val list1 = options.mapTo(ArrayList<DebitOption.Option>(CollectionUtils.sizeOrDefault(options))) {
                val bankCode = it.bankCode
                val bankName = it.bankName
                val accountHolderName = it.accountHolderName
                val accountId = it.accountId
                val maskedAccountNo = it.maskedAccountNo
                val versionType = it.versionType
                DebitOption.Option(accountHolderName = accountHolderName,
                        accountId = accountId,
                        bankCode = bankCode,
                        bankName = bankName,
                        maskedAccountNo = maskedAccountNo,
                        versionType = versionType)
            }
            list.add(DebitOption(
                list1, type
            ))
        }
        return list
    }

    override suspend fun confirmPayment(txnId: String, txnToken: String, accountId: String): ConfirmPayment {
        val request = ConfirmPaymentRequest(txnId, txnToken, accountId)
        val paymentResp = api.confirmPayment(request)
        // The response is logged before mapping, so the raw state and data are recorded for every
        // successful call.
        AnalyticsLogger.log("confirm payment response", paymentResp)
        return ConfirmPayment(
            paymentResp.state,
            paymentResp.data?.transactionId,
            paymentResp.data?.upiTransactionId
        )
    }

    /**
     * The network response is returned as is, with no mapping into app models.
     */
    override suspend fun getAllCollectRequests(vpa: String): AllCollectRequestResponse = api.getAllCollectRequests(vpa)

    /**
     * The decline call's result is discarded, and the method returns Unit. A failure reaches the
     * caller only as an exception from DataStore.
     */
    override suspend fun declineCollectRequest(merchantId: String, merchantTransactionId: String) {
        api.declineCollectRequest(DeclineCollectRequest(merchantId, merchantTransactionId))
    }

}
