package app.ui.result

/**
 * What the calling app gets back for a payment: the state (SUCCESS, PENDING or FAILURE), its own
 * transaction reference, the simulator's transaction id (bleTxId) and the UPI transaction id.
 */
data class ResultResponse(
    val status: String,
    val txnRef: String?,
    val bleTxId: String?,
    val txnId: String?,
) {
    /** The caller is another app, not a screen of this one. */
    val isExternalMerchant: Boolean = true

    /** The UPI response code of the state: 00 for success, 01 for pending, U30 (debit failed) otherwise. */
    fun responseCode(): String = when (status) {
        "SUCCESS" -> "00"
        "PENDING" -> "01"
        else -> "U30"
    }
}
