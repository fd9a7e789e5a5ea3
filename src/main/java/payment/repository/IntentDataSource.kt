package payment.repository

import aa.IntentParams
import app.model.payment.ConfirmPayment
import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest
import com.valdano.simulator_offline.model.ResolveIntent

/** Payments started by an intent URL: a merchant's pay intent or a static QR code. */
interface IntentDataSource {
    suspend fun resolveStaticIntent(intentParams: IntentParams): ResolveIntent

    suspend fun confirmStaticQr(request: ConfirmStaticQRRequest): ConfirmPayment

    suspend fun confirmPayment(txnId: String, txnToken: String, accountId: String): ConfirmPayment
}
