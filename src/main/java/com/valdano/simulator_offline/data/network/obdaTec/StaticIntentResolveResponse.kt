/*
 * Gson-mapped reply to a static intent resolve call, giving debit options, a success flag and
 * type, plus the merchant, QR code and transaction IDs.
 */
package com.valdano.simulator_offline.data.network.obdaTec

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.valdano.simulator_offline.data.network.common.DebitOption

/**
 * merchantId and merchantTransactionId have the same names and types as the fields of
 * ResolveIntentRequest.
 */
@Keep
data class StaticIntentResolveResponse(
    @SerializedName("debitOptions") val debitOptions: List<DebitOption>,
    @SerializedName("success") val success: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("qrCodeId") val qrCodeId: String,
    @SerializedName("merchantTransactionId") val merchantTransactionId: String
)
