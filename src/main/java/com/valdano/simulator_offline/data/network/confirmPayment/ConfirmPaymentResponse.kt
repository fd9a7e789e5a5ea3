package com.valdano.simulator_offline.data.network.confirmPayment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

/**
 * data is nullable, so a response may carry only state; null-check it before reading the
 * transaction ids.
 */
@Keep
data class ConfirmPaymentResponse(
    @JsonName("state")
    val state : String,
    @JsonName("data")
    val data : Data?
){
    @Keep
    data class Data(
        @JsonName("transactionId")
        val transactionId : String,
        @JsonName("upiTransactionId")
        val upiTransactionId : String
    )
}
