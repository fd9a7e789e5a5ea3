/*
 * Resolves and confirms UPI payment intents through DataStore and turns network debit options into
 * model DebitOption lists. resolveStaticIntent picks one of two resolve endpoints by the intent
 * mode, and both branches pass the response's debit options through toDebitOptions. The two
 * confirm calls send their request, log the raw response with AnalyticsLogger, and then map it
 * into a ConfirmPayment. The state is always copied, while the transaction ids come back null when
 * the response has no data.
 */
package payment.repository

import aa.IntentParams
import cb.CollectionUtils
import com.valdano.simulator_offline.data.network.common.DebitOption
import com.valdano.simulator_offline.data.network.confirmPayment.ConfirmPaymentRequest
import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest
import com.valdano.simulator_offline.data.network.obdaTec.ResolveIntentRequest
import com.valdano.simulator_offline.data.network.obdaTec.StaticIntentResolveRequest
import com.valdano.simulator_offline.model.ResolveIntent
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.PaymentType
import api.DataStore
import app.model.payment.ConfirmPayment
import com.valdano.simulator_offline.util.AnalyticsLogger
import java.util.ArrayList

class StaticIntentRepository(private val api: DataStore) : IntentDataSource {

    /**
     * In mode 2, id and token go into a ResolveIntentRequest and paymentType is taken from the
     * response. In any other mode, such as 1, only the id is sent, as a QR code. paymentType is
     * then forced to STATIC_QR, and the merchant ids and qrCodeId are filled from the response as
     * well.
     */
    override suspend fun resolveStaticIntent(intentParams: IntentParams): ResolveIntent {
        // Mode 2 is a regular UPI intent; anything else is resolved as a static QR code.
        return if (intentParams.mode() == 2) {
            val txnId = intentParams.id()
            val txnToken = intentParams.token()
            val request = ResolveIntentRequest(txnId, txnToken)
            val result = api.resolveIntent(request)
            ResolveIntent(
                debitOptions = result.debitOptions.toDebitOptions(),
                success = result.success,
                type = result.type,
                paymentType = result.paymentType
            )
        } else {
            // The same id() accessor that holds a transaction id in mode 2 is read here as the QR
            // code value.
            val qrCode = intentParams.id()
            val request = StaticIntentResolveRequest(qrCode)
            val result = api.resolveStaticIntent(request)
            ResolveIntent(
                debitOptions = result.debitOptions.toDebitOptions(),
                success = result.success,
                type = result.type,
                paymentType = PaymentType.STATIC_QR,
                merchantId = result.merchantId,
                merchantTransactionId = result.merchantTransactionId,
                qrCodeId = result.qrCodeId
            )
        }
    }

    /**
     * The caller builds the whole ConfirmStaticQRRequest, and it is sent on unchanged.
     */
    override suspend fun confirmStaticQr(request: ConfirmStaticQRRequest): ConfirmPayment {
        val paymentResp = api.confirmStaticQr(request)
        AnalyticsLogger.log("confirm payment response", paymentResp)
        // When data is null, both transaction ids are null, but state is still set.
        return ConfirmPayment(
            paymentResp.state,
            paymentResp.data?.transactionId,
            paymentResp.data?.upiTransactionId
        )
    }

    /**
     * Unlike confirmStaticQr, this builds its request from the transaction id, token and chosen
     * account id.
     */
    override suspend fun confirmPayment(txnId: String, txnToken: String, accountId: String): ConfirmPayment {
        val request = ConfirmPaymentRequest(txnId, txnToken, accountId)
        val paymentResp = api.confirmPayment(request)
        AnalyticsLogger.log("confirm payment response", paymentResp)
        return ConfirmPayment(
            paymentResp.state,
            paymentResp.data?.transactionId,
            paymentResp.data?.upiTransactionId
        )
    }

    companion object {
        /**
         * Produces one model DebitOption per network group, keeping group order and each group's
         * type, with its options copied field by field in order. An empty input list gives an
         * empty result.
         */
        private fun List<DebitOption>.toDebitOptions(): ArrayList<com.valdano.simulator_offline.model.DebitOption> {
            val list = ArrayList<com.valdano.simulator_offline.model.DebitOption>()
            this.forEach {
                val type = it.type
                val options = it.options
                // The inner it is the network option and shadows the outer group it.
                val list1 = options.mapTo(
                    ArrayList<com.valdano.simulator_offline.model.DebitOption.Option>(
                        CollectionUtils.sizeOrDefault(options)
                    )
                ) {
                    val bankCode = it.bankCode
                    val bankName = it.bankName
                    val accountHolderName = it.accountHolderName
                    val accountId = it.accountId
                    val maskedAccountNo = it.maskedAccountNo
                    val versionType = it.versionType
                    com.valdano.simulator_offline.model.DebitOption.Option(
                        accountHolderName = accountHolderName,
                        accountId = accountId,
                        bankCode = bankCode,
                        bankName = bankName,
                        maskedAccountNo = maskedAccountNo,
                        versionType = versionType
                    )
                }
                list.add(
                    com.valdano.simulator_offline.model.DebitOption(
                        list1,
                        type
                    )
                )
            }
            return list
        }
    }

}
