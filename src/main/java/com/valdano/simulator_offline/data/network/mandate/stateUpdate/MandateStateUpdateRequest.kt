/*
 * Request body naming a merchant transaction and the subscription state to send, as free text.
 */
package com.valdano.simulator_offline.data.network.mandate.stateUpdate

import androidx.annotation.Keep

@Keep
data class MandateStateUpdateRequest(
    val merchantId: String,
    val merchantTransactionId: String,
    val subscriptionState: String
)
