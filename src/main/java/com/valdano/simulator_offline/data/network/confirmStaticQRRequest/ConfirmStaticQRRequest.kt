package com.valdano.simulator_offline.data.network.confirmStaticQRRequest

import android.os.Parcelable

import androidx.annotation.Keep

import com.valdano.simulator_offline.model.DebitOption

import com.google.gson.annotations.SerializedName as JsonName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every property type to be parcelable, which is why UserSelectedInstrument is
 * Parcelable too; the instrument itself may be null.
 */
@Keep
@Parcelize
data class ConfirmStaticQRRequest(
    @JsonName("amount")
    val amount : Long,
    @JsonName("merchantId")
    val merchantId : String,
    @JsonName("merchantTransactionId")
    val merchantTransactionId : String,
    @JsonName("qrCodeId")
    val qrCodeId : String,
    @JsonName("userSelectedInstrument")
    val userSelectedInstrument: UserSelectedInstrument?,
    @JsonName("vpa")
    val vpa: String
): Parcelable {
    @Keep
    @Parcelize
    data class UserSelectedInstrument(
        val option: DebitOption.Option,
        val type : String
    ) : Parcelable
}
