/*
 * Models the payment confirmation reply for Gson: a state string plus a nullable data block
 * holding the transaction and UPI transaction IDs.
 */
package com.valdano.simulator_offline.data.network.confirmPayment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmPaymentResponse(
    @SerializedName("state")
    val state : String,
    @SerializedName("data")
    val data : Data?
){
    @Keep
    data class Data(
        @SerializedName("transactionId")
        val transactionId : String,
        @SerializedName("upiTransactionId")
        val upiTransactionId : String
    )
}
