package com.valdano.simulator_offline.ui.collect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One collect request as the collect screens pass it on (key "paymentInfo"). */
@Parcelize
data class CollectReqInitArgs(
    val amount: String,
    val merchantName: String,
    val merchantId: String,
    val merchantTransactionId: String,
    val message: String
) : Parcelable
