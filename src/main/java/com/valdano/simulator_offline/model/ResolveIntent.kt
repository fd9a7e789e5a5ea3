/*
 * Bundles a success flag, a type string and debit option groups, plus payment, merchant and QR
 * code fields that default to null.
 */
package com.valdano.simulator_offline.model

import androidx.annotation.Keep

import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.PaymentType

@Keep
data class ResolveIntent(
    val debitOptions: List<DebitOption>,
    val success: Boolean,
    val type: String,
    val paymentType: PaymentType?=null,
    val merchantId: String?=null,
    val merchantTransactionId: String?=null,
    val qrCodeId: String?=null
)
