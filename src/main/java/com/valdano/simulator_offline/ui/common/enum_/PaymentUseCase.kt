package com.valdano.simulator_offline.ui.common.enum_

/** Why the payment screens run: the flow that started them decides the result screen and the call. */
enum class PaymentUseCase {
    UPI_INTENT,
    UPI_QR,
    COLLECT,
    MANDATE_INTENT,
    MANDATE_QR,
    UPDATE_MANDATE_STATE
}
