/*
 * Carries a static QR payment's amount, QR code id and chosen instrument between Android
 * components as a Parcelable. The constructor and writeToParcel share one layout: a long, a
 * string, then the instrument's own fields.
 */
package com.valdano.simulator_offline.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest

@Keep
data class StaticQRData(
    val amount: Long,
    val qrCodeId: String,
    val selectedInstrument: ConfirmStaticQRRequest.UserSelectedInstrument,
) : Parcelable {
    // The instrument is written inline (no class name), so it is read back through its own creator
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        kotlinx.parcelize.parcelableCreator<ConfirmStaticQRRequest.UserSelectedInstrument>().createFromParcel(parcel)
    )

    /**
     * The order here must match the constructor's reads, or the instrument would start reading at
     * the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(qrCodeId)
        selectedInstrument.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<StaticQRData> {
        override fun createFromParcel(parcel: Parcel): StaticQRData {
            return StaticQRData(parcel)
        }

        override fun newArray(size: Int): Array<StaticQRData?> {
            return arrayOfNulls(size)
        }
    }
}
