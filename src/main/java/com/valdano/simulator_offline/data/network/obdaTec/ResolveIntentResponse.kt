/*
 * Gson-mapped result of an intent resolve call, with a list of debit options, a success flag, a
 * type string and an optional payment type.
 */
package com.valdano.simulator_offline.data.network.obdaTec

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.valdano.simulator_offline.data.network.common.DebitOption
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.PaymentType

/**
 * When the reply has no paymentType field, the value is null.
 */
@Keep
data class ResolveIntentResponse(
    @SerializedName("debitOptions") val debitOptions: List<DebitOption>,
    @SerializedName("success") val success: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("paymentType") val paymentType: PaymentType?=null
)
