/*
 * Response wrapping one state value that Gson maps onto the nested three-constant enum.
 */
package com.valdano.simulator_offline.data.network.mandate.stateUpdate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MandateStateUpdateResponse(
    val state: MandateRevokeState
) {
    @Keep
    enum class MandateRevokeState {
        /**
         * Each serialized name equals its constant's name, so only SUCCESS, PENDING or FAILED
         * match, and Gson yields null for any other string.
         */
        @SerializedName("SUCCESS")
        SUCCESS,
        @SerializedName("PENDING")
        PENDING,
        @SerializedName("FAILED")
        FAILED
    }
}
