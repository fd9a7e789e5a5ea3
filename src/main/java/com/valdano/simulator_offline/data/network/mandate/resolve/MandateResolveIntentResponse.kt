/*
 * Gson-mapped response holding one metadata block and a list of debit options. Each property is
 * bound to its JSON key by @SerializedName, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.valdano.simulator_offline.data.network.mandate.resolve

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valdano.simulator_offline.data.network.common.DebitOption

@Keep
data class MandateResolveIntentResponse(
    @SerializedName("mandateMetadata")
    val mandateMetadata: MandateMetadata,
    @SerializedName("debitOptions")
    val debitOptions: List<DebitOption>
) {
    /**
     * All four metadata values stay raw strings, so amount and maxAmount hold whatever text the
     * JSON carries, with no numeric parsing.
     */
    @Keep
    data class MandateMetadata(
        @SerializedName("merchantId")
        val merchantId: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("frequency")
        val frequency: String,
        @SerializedName("maxAmount")
        val maxAmount: String
    )
}
