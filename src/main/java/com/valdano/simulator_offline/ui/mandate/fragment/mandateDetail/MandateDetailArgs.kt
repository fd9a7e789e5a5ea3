/*
 * Carries the ten string fields of a mandate's detail as a Parcelable, so they can pass through a
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR reads them back in
 * that same order. The two sequences must stay aligned, because Parcel strings carry no field
 * names.
 */
package com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MandateDetailArgs(
    val amount: String,
    val date: String,
    val frequency: String,
    val merchantId: String,
    val merchantTransactionId: String,
    val state: String,
    val bankCode: String,
    val bankName: String,
    val maskedAccountNo: String,
    val maxAmount: String
) :
    Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout. Adding, removing or reordering a field means changing
     * createFromParcel the same way, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeString(frequency)
        parcel.writeString(merchantId)
        parcel.writeString(merchantTransactionId)
        parcel.writeString(state)
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        parcel.writeString(maskedAccountNo)
        parcel.writeString(maxAmount)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MandateDetailArgs> =
            object : Parcelable.Creator<MandateDetailArgs> {
                override fun createFromParcel(parcel: Parcel): MandateDetailArgs {
                    return with(parcel) {
                        // Each null read becomes an empty string, so the non-null properties
                        // always hold a value after unparcelling.
                        MandateDetailArgs(
                            amount = readString() ?: "",
                            date = readString() ?: "",
                            frequency = readString() ?: "",
                            merchantId = readString() ?: "",
                            merchantTransactionId = readString() ?: "",
                            state = readString() ?: "",
                            bankCode = readString() ?: "",
                            bankName = readString() ?: "",
                            maskedAccountNo = readString() ?: "",
                            maxAmount = readString() ?: ""
                        )
                    }
                }

                override fun newArray(size: Int): Array<MandateDetailArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
