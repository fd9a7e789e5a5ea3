/*
 * Request body carrying a merchant ID and a merchant transaction ID, both required strings.
 */
package com.valdano.simulator_offline.data.network.obdaTec

import androidx.annotation.Keep

@Keep
data class ResolveIntentRequest(
    val merchantId: String,
    val merchantTransactionId: String
)
