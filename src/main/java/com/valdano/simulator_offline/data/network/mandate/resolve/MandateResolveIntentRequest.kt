/*
 * Request body that pairs a merchant id with a merchant transaction id.
 */
package com.valdano.simulator_offline.data.network.mandate.resolve

import androidx.annotation.Keep

@Keep
data class MandateResolveIntentRequest(
    val merchantId: String,
    val merchantTransactionId: String
)
