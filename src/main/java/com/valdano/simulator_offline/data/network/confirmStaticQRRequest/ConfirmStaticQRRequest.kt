/*
 * Models the static QR confirmation request, with JSON keys set for Gson and Parcelize letting it
 * travel in Android bundles; the chosen instrument is nullable.
 */
package com.valdano.simulator_offline.data.network.confirmStaticQRRequest

import android.os.Parcelable

import androidx.annotation.Keep

import com.valdano.simulator_offline.model.DebitOption

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfirmStaticQRRequest(
    @SerializedName("amount")
    val amount : Long,
    @SerializedName("merchantId")
    val merchantId : String,
    @SerializedName("merchantTransactionId")
    val merchantTransactionId : String,
    @SerializedName("qrCodeId")
    val qrCodeId : String,
    @SerializedName("userSelectedInstrument")
    val userSelectedInstrument: UserSelectedInstrument?,
    @SerializedName("vpa")
    val vpa: String
): Parcelable {
    /**
     * The instrument's fields have no SerializedName, so Gson uses the property names as keys, and
     * Keep keeps them from being renamed.
     */
    @Keep
    @Parcelize
    data class UserSelectedInstrument(
        val option: DebitOption.Option,
        val type : String
    ) : Parcelable
}
