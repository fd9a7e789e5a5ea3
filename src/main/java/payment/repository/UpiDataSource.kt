package payment.repository

import app.model.payment.ConfirmPayment
import com.valdano.simulator_offline.data.network.collectRequest.AllCollectRequestResponse
import com.valdano.simulator_offline.model.DebitOption

/** Payments that a merchant asks for: a pay intent's or a collect request's. */
interface UpiDataSource {
    /** The payer's debit options for the merchant's transaction. */
    suspend fun resolveIntent(txnId: String, txnToken: String): List<DebitOption>

    /** Pays the merchant's transaction from the account (or VPA) named; gives the outcome. */
    suspend fun confirmPayment(txnId: String, txnToken: String, accountId: String): ConfirmPayment

    suspend fun getAllCollectRequests(vpa: String): AllCollectRequestResponse

    suspend fun declineCollectRequest(merchantId: String, merchantTransactionId: String)
}
