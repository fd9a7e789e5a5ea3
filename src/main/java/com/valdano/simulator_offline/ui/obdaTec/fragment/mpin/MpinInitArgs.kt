/*
 * Carries bank, amount, merchant and transaction details to the MPIN screen as one Parcelable. The
 * mandate state and the static QR data are optional and default to null. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.mpin

import android.os.Parcelable
import androidx.annotation.Keep
import com.valdano.simulator_offline.model.StaticQRData
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MpinInitArgs(
    val bankName: String,
    val amount: String,
    val merchantName: String,
    val merchantId: String,
    val merchantTransactionId: String,
    val paymentUseCase: PaymentUseCase,
    val updatedMandateState: String? = null,
    val staticQRData: StaticQRData? = null
) : Parcelable
