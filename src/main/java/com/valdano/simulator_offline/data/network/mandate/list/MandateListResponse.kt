package com.valdano.simulator_offline.data.network.mandate.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
class MandateListResponse : ArrayList<MandateListResponse.MandateResponseItem>() {

    @Keep
    data class MandateResponseItem(
        @b_2("debitOptions")
        val debitOptions: List<DebitOption>,
        @b_2("mandateMetadata")
        val mandateMetadata: MandateMetadata
    ) {

        @Keep
        data class DebitOption(
            @b_2("options")
            val options: List<Option>,
            @b_2("type")
            val type: String
        ) {
            @Keep
            data class Option(
                @b_2("accountHolderName")
                val accountHolderName: String,
                @b_2("accountId")
                val accountId: String,
                @b_2("bankCode")
                val bankCode: String,
                @b_2("bankName")
                val bankName: String,
                @b_2("maskedAccountNo")
                val maskedAccountNo: String,
                @b_2("versionType")
                val versionType: String
            )
        }

        @Keep
        data class MandateMetadata(
            @b_2("amount")
            val amount: String,
            @b_2("date")
            val date: String,
            @b_2("frequency")
            val frequency: String,
            @b_2("merchantId")
            val merchantId: String,
            @b_2("merchantTransactionId")
            val merchantTransactionId: String,
            @b_2("state")
            val state: String,
            @b_2("maxAmount")
            val maxAmount: String
        ) {
            // Formats the epoch-millisecond date; returns an empty string if it can't be parsed.
            fun getTimeStampAsString(): String {
                // A non-numeric or out-of-range date makes toLong throw, and that lands in the
                // catch, which returns the empty string.
                return try {
                    // Built on each call because SimpleDateFormat is not thread-safe; Locale.US
                    // keeps English month abbreviations whatever the device language.
                    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    // Uses the device's default time zone, so "0" gives "01 Jan 1970" in UTC but
                    // "31 Dec 1969" west of it.
                    sdf.format(Date(date.toLong()))
                } catch (e: Exception) {
                    ""
                }
            }
        }
    }
}
