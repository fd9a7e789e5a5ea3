/*
 * Pairs a merchant id with a merchant transaction id as one value.
 */
package com.valdano.simulator_offline.data.network.collectRequest.decline

import androidx.annotation.Keep

@Keep
data class DeclineCollectRequest(
    val merchantId: String,
    val merchantTransactionId: String
)
