package com.valdano.simulator_offline.data.network.confirmPayment

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these properties, which carry no SerializedName mapping,
 * unlike the response.
 */
@Keep
data class ConfirmPaymentRequest (
    val merchantId : String,
    val merchantTransactionId : String,
    val vpa : String

        )
