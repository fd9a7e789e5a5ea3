/*
 * Plain holder of payment data for display; every field is nullable, so each one may be missing.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model

import androidx.annotation.Keep
import com.valdano.simulator_offline.model.DebitOption

@Keep
data class ObdaTecUIData(
    val paymentType: PaymentType?,
    val bankAccountOptions: MutableList<DebitOption>?,
    val merchantId: String?,
    val merchantTransactionId: String?,
    val qrCodeId: String?
)
