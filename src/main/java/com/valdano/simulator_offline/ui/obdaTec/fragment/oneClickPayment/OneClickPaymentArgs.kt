/*
 * Carries one-click payment details between screens as a Parcelable: writeToParcel flattens them
 * to five strings, and CREATOR rebuilds instances through a shared creator.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase
import shared.ParcelCreator

@Keep
data class OneClickPaymentArgs(
    val amount: String,
    val merchantName: String,
    val merchantId: String,
    val merchantTransactionId: String,
    val paymentUseCase: PaymentUseCase,
) : Parcelable {
    /**
     * Parcel values carry no tags, so whatever reads these back must take the five strings in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(merchantName)
        out.writeString(merchantId)
        out.writeString(merchantTransactionId)
        out.writeString(paymentUseCase.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        // One shared creator class serves several parcelables, selected by index.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OneClickPaymentArgs> =
            ParcelCreator(13) as Parcelable.Creator<OneClickPaymentArgs>
    }
}
