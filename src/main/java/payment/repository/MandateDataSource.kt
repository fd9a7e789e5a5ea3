package payment.repository

import app.model.payment.MandateListItem
import app.model.payment.MandateResolveIntent

/** Mandates: a payer's list and a merchant's mandate intent (state changes go through the API). */
interface MandateDataSource {
    suspend fun listMandates(token: String): List<MandateListItem>

    suspend fun resolveMandateIntent(txnId: String, txnToken: String): MandateResolveIntent
}
