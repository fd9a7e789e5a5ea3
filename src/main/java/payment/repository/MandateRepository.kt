/*
 * Turns DataStore mandate responses into app-side mandate models. Both calls read only the first
 * option of the first debit-option group, and throw IndexOutOfBoundsException when either list is
 * empty. listMandates builds one flat MandateListItem per response entry, keeping their order.
 * resolveMandateIntent copies four metadata fields and that single option into a
 * MandateResolveIntent.
 */
package payment.repository

import cb.CollectionUtils
import com.valdano.simulator_offline.data.network.mandate.resolve.MandateResolveIntentRequest
import com.valdano.simulator_offline.model.DebitOption
import api.DataStore
import app.model.payment.MandateListItem
import app.model.payment.MandateMetadata
import app.model.payment.MandateResolveIntent
import java.io.Serializable
import java.util.ArrayList

class MandateRepository(private val api: DataStore) : MandateDataSource {

    /** The API interface, as the mandate state change calls it. */
    val apiService: DataStore
        get() = api

    override suspend fun listMandates(token: String): List<MandateListItem> {
        val result = api.listMandates(token)
        // mapTo appends one item per response entry to the supplied ArrayList, in response order,
        // and returns that list.
        return result.mapTo(ArrayList<MandateListItem>(CollectionUtils.sizeOrDefault(result))) {
            MandateListItem(
                it.mandateMetadata.amount,
                it.mandateMetadata.getTimeStampAsString(),
                it.mandateMetadata.frequency,
                it.mandateMetadata.merchantId,
                it.mandateMetadata.merchantTransactionId,
                it.mandateMetadata.state,
                it.debitOptions[0].options[0].bankCode,
                it.debitOptions[0].options[0].bankName,
                it.debitOptions[0].options[0].maskedAccountNo,
                it.mandateMetadata.maxAmount
            )
        }
    }

    override suspend fun resolveMandateIntent(txnId: String, txnToken: String): MandateResolveIntent {
        val result = api.resolveMandateIntent(MandateResolveIntentRequest(txnId, txnToken))
        val mandateMeta = result.mandateMetadata
        val metaData = MandateMetadata(
            mandateMeta.merchantId,
            mandateMeta.amount,
            mandateMeta.frequency,
            mandateMeta.maxAmount
        )
        // Any options in later debit-option groups are dropped, and so are any options after the
        // first in this group.
        val debitOptions = result.debitOptions[0].options
        val list = listOf(
            DebitOption.Option(
                debitOptions[0].accountHolderName, debitOptions[0].accountId,
                debitOptions[0].bankCode, debitOptions[0].bankName,
                debitOptions[0].maskedAccountNo, debitOptions[0].versionType
            )
        )
        // The debit option type is always the literal "UPI" here, whatever type the response
        // carried.
        return MandateResolveIntent(
            metaData,
            DebitOption(list, "UPI")
        )
    }

}
