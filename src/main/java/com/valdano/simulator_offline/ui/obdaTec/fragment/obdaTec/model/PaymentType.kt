package com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model

import androidx.annotation.Keep

/**
 * How a resolved payment goes on (ResolveNavigator): one-click (OCP), through the MPIN (FF), or a
 * static QR code's amount entry. Gson fills it from the response's paymentType; any other value
 * reads as null.
 */
@Keep
enum class PaymentType {
    OCP,
    FF,
    STATIC_QR
}
