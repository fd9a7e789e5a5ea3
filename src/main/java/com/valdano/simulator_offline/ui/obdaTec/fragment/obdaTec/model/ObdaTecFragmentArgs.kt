/*
 * Holds the payment arguments and writes them into a Parcel for passing between Android
 * components, while CREATOR builds instances back through ParcelableCreator. writeToParcel sets
 * the field order that any reader must follow exactly.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valdano.simulator_offline.model.DebitOption
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase
import common.ParcelableCreator

@Keep
data class ObdaTecFragmentArgs(
    val amount: String,
    val merchantName: String,
    val merchantId: String,
    val merchantTransactionId: String,
    val paymentUseCase: PaymentUseCase,
    val upiListItem: List<DebitOption>?,
    val qrCodeId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObdaTecFragmentArgs> = ParcelableCreator(14)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(merchantName)
        parcel.writeString(merchantId)
        parcel.writeString(merchantTransactionId)
        // The use case is stored by enum constant name, so renaming a constant breaks reading of
        // parcels written earlier.
        parcel.writeString(paymentUseCase.name)
        // A 0/1 presence flag keeps a null list apart from an empty one: an empty list writes 1
        // followed by size 0.
        if (upiListItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upiListItem.size)
            for (item in upiListItem) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, so a missing QR code id needs no separate flag.
        parcel.writeString(qrCodeId)
    }
}
