package com.valdano.simulator_offline.ui.collect.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The collect payment that the MPIN screen hands to the full-page result (key "paymentInfo"). */
@Parcelize
data class PaymentFullPageInitArgs(
    val amount: String,
    val merchantId: String,
    val merchantTransactionId: String
) : Parcelable
