/*
 * Mirrors a JSON object holding a type string and an options array, which Gson fills with Option
 * entries by their @SerializedName keys.
 */
package com.valdano.simulator_offline.data.network.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DebitOption(
    @SerializedName("options")
    val options: List<Option>,
    @SerializedName("type")
    val type: String
) {
    /**
     * Each entry holds account and bank details as plain strings, with the account number arriving
     * already masked.
     */
    @Keep
    data class Option(
        @SerializedName("accountHolderName")
        val accountHolderName: String,
        @SerializedName("accountId")
        val accountId: String,
        @SerializedName("bankCode")
        val bankCode: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("maskedAccountNo")
        val maskedAccountNo: String,
        @SerializedName("versionType")
        val versionType: String
    )
}
