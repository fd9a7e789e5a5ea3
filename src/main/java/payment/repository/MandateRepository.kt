package payment.repository

import cb.CollectionUtils
import com.valdano.simulator_offline.data.network.mandate.resolve.MandateResolveIntentRequest
import com.valdano.simulator_offline.model.DebitOption
import p8.PaymentApi
import app.model.payment.MandateListItem
import app.model.payment.MandateMetadata
import app.model.payment.MandateResolveIntent
import java.io.Serializable
import java.util.ArrayList

class MandateRepository(private val api: PaymentApi) : MandateDataSource {

    /**
     * Each mandate takes its bank fields only from the first option of its first debit option. If
     * either list is empty, IndexOutOfBoundsException aborts the whole listing.
     */
    override suspend fun listMandates(token: String): Serializable {
        val result = api.listMandates(token)
        return result.mapTo(ArrayList<MandateListItem>(CollectionUtils.sizeOrDefault(result))) {
            MandateListItem(
                amount = it.mandateMetadata.amount,
                timeStampAsString = it.mandateMetadata.timeStampAsString,
                frequency = it.mandateMetadata.frequency,
                merchantId = it.mandateMetadata.merchantId,
                merchantTxnId = it.mandateMetadata.merchantTransactionId,
                mandateState = it.mandateMetadata.state,
                bankCode = it.debitOptions[0].options[0].bankCode,
                bankName = it.debitOptions[0].options[0].bankName,
                bankNumber = it.debitOptions[0].options[0].maskedAccountNo,
                maxAmount = it.mandateMetadata.maxAmount
            )
        }
    }

    override suspend fun resolveMandateIntent(txnId: String, txnToken: String): Any {
        val result = api.resolveMandateIntent(MandateResolveIntentRequest(txnId, txnToken))
        val mandateMeta = result.mandateMetadata
        val metaData = MandateMetadata(
            merchantId = mandateMeta.merchantId,
            amount = mandateMeta.amount,
            frequency = mandateMeta.frequency,
            maxAmount = mandateMeta.maxAmount
        )
        // Only the first option of the first debit option is used. An empty list throws
        // IndexOutOfBoundsException.
        val debitOptions = result.debitOptions[0].options
        val list = com.bumptech.glide.e_2.A0(
            DebitOption.Option(
                debitOptions[0].accountHolderName, debitOptions[0].accountId,
                debitOptions[0].bankCode, debitOptions[0].bankName,
                debitOptions[0].maskedAccountNo, debitOptions[0].versionType
            )
        )
        // The debit option type is always "UPI", whatever type the response carries.
        return MandateResolveIntent(
            mandateMetadata = metaData,
            debitOption = DebitOption(list, "UPI")
        )
    }

}
