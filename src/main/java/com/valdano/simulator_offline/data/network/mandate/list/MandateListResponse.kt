/*
 * Models a mandate list response as plain data classes that Gson fills from JSON keys named by
 * @SerializedName. Each item pairs debit options, grouped by a type string with bank account
 * options under each, with the mandate's metadata. Every field is a non-null String or List in
 * Kotlin, and the only logic is the date formatting in the metadata.
 */
package com.valdano.simulator_offline.data.network.mandate.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
class MandateListResponse : ArrayList<MandateListResponse.MandateResponseItem>() {

    @Keep
    data class MandateResponseItem(
        @SerializedName("debitOptions")
        val debitOptions: List<DebitOption>,
        @SerializedName("mandateMetadata")
        val mandateMetadata: MandateMetadata
    ) {

        @Keep
        data class DebitOption(
            @SerializedName("options")
            val options: List<Option>,
            @SerializedName("type")
            val type: String
        ) {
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

        @Keep
        data class MandateMetadata(
            @SerializedName("amount")
            val amount: String,
            @SerializedName("date")
            val date: String,
            @SerializedName("frequency")
            val frequency: String,
            @SerializedName("merchantId")
            val merchantId: String,
            @SerializedName("merchantTransactionId")
            val merchantTransactionId: String,
            @SerializedName("state")
            val state: String,
            @SerializedName("maxAmount")
            val maxAmount: String
        ) {
            // Formats the epoch-millisecond date; returns an empty string if it can't be parsed.
            fun getTimeStampAsString(): String {
                return try {
                    // Locale.US fixes the month abbreviations whatever the device language. A new
                    // formatter is built on every call, so no instance is shared.
                    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    // A non-numeric date such as "2024-01-01" throws in toLong and falls to the
                    // catch. "86400000" gives "02 Jan 1970" in UTC, and the device's default time
                    // zone can move the day.
                    sdf.format(Date(date.toLong()))
                } catch (e: Exception) {
                    ""
                }
            }
        }
    }
}
