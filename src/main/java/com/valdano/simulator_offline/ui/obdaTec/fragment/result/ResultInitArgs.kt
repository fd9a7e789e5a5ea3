/*
 * Bundles what the result screen needs: merchant and transaction identity, use case, heading texts
 * in a nested UiConfig, and optional mandate state, back-to-home flag and static QR data. Both
 * classes are Parcelables that write their fields in a fixed order, which their separate creators
 * must read back the same way.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valdano.simulator_offline.model.StaticQRData
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase

@Keep
data class ResultInitArgs(
    val merchantName: String,
    val merchantId: String,
    val merchantTransactionId: String,
    val paymentUseCase: PaymentUseCase,
    val uiConfig: UiConfig,
    val mandateNewState: String? = null,
    val navigateBackToHome: Boolean = false,
    val staticQRData: StaticQRData? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(merchantName)
        out.writeString(merchantId)
        out.writeString(merchantTransactionId)
        out.writeString(paymentUseCase.name)
        // UiConfig writes its six strings inline with no presence marker, so they sit between the
        // transaction ID and mandateNewState in the stream.
        uiConfig.writeToParcel(out, flags)
        out.writeString(mandateNewState)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        out.writeInt(if (navigateBackToHome) 1 else 0)
        // Presence flag precedes the optional QR data
        if (staticQRData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            staticQRData.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ResultInitArgsCreator() as Parcelable.Creator<ResultInitArgs>
    }

    @Keep
    data class UiConfig(
        val initialHeading: String = "Connecting Securely",
        val progressHeading: String,
        val pendingHeading: String,
        val pendingMessage: String? = null,
        val successHeading: String,
        val failureHeading: String
    ) : Parcelable {

        /**
         * The nullable pendingMessage goes through writeString like the rest, and initialHeading
         * is written even when it holds its default.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(initialHeading)
            out.writeString(progressHeading)
            out.writeString(pendingHeading)
            out.writeString(pendingMessage)
            out.writeString(successHeading)
            out.writeString(failureHeading)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UiConfig> = UiConfigCreator()
        }
    }
}
