/*
 * Mirrors a JSON body whose "data" array Gson turns into Data entries, matching keys by
 * @SerializedName.
 */
package com.valdano.simulator_offline.data.network.collectRequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllCollectRequestResponse(
    @SerializedName("data")
    val `data`: List<Data>?
) {
    /**
     * The enclosing list is null, not empty, when "data" is absent.
     */
    @Keep
    data class Data(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("merchantId")
        val merchantId: String,
        @SerializedName("merchantTransactionId")
        val merchantTransactionId: String,
        @SerializedName("transactionId")
        val transactionId: String
    )
}
