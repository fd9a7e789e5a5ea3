/*
 * Holds QR and merchant identifiers, a PaymentUseCase and an optional list of DebitOption accounts
 * as a Parcelable. writeToParcel and createFromParcel walk the same sequence. It is four strings,
 * then the use-case name, then a null flag. When that flag is set, a count follows, then each
 * DebitOption in its own parcel form.
 */
package com.valdano.simulator_offline.ui.staticQrPayment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valdano.simulator_offline.model.DebitOption
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase

@Keep
data class StaticQRPaymentArgs(
    val qrCodeId: String,
    val merchantId: String,
    val merchantTransactionId: String,
    val merchantName: String,
    val paymentUseCase: PaymentUseCase,
    val bankAccountOptions: List<DebitOption>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCodeId)
        parcel.writeString(merchantId)
        parcel.writeString(merchantTransactionId)
        parcel.writeString(merchantName)
        // The enum travels as its name and is rebuilt with valueOf on read.
        parcel.writeString(paymentUseCase.name)
        // A leading int of 0 marks a null list and 1 a present one, so an empty list (1, 0) stays
        // distinct from null (0).
        if (bankAccountOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bankAccountOptions.size)
            bankAccountOptions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticQRPaymentArgs> =
            object : Parcelable.Creator<StaticQRPaymentArgs> {
                override fun createFromParcel(source: Parcel): StaticQRPaymentArgs {
                    return source.run {
                        val qrCodeId = readString() ?: ""
                        val merchantId = readString() ?: ""
                        val merchantTransactionId = readString() ?: ""
                        val merchantName = readString() ?: ""
                        // valueOf throws if the stored name matches no constant, and !! throws on
                        // a null string; either aborts the whole unparcel.
                        val useCase = PaymentUseCase.valueOf(readString()!!)
                        val bankAccountOptions = if (readInt() == 0) {
                            null
                        } else {
                            buildList<DebitOption> {
                                repeat(readInt()) {
                                    // Each DebitOption is read from the same parcel through its
                                    // CREATOR. this@run names the Parcel because buildList makes
                                    // the list the receiver.
                                    add(DebitOption.CREATOR.createFromParcel(this@run))
                                }
                            }
                        }

                        StaticQRPaymentArgs(
                            qrCodeId = qrCodeId,
                            merchantId = merchantId,
                            merchantTransactionId = merchantTransactionId,
                            merchantName = merchantName,
                            paymentUseCase = useCase,
                            bankAccountOptions = bankAccountOptions
                        )
                    }
                }

                override fun newArray(size: Int): Array<StaticQRPaymentArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
