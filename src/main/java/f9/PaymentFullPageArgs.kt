package f9

import com.valdano.simulator_offline.ui.collect.result.PaymentFullPageInitArgs

/** The full-page payment result's argument, under "paymentInfo" (read by NavArgsParser.fromBundlePaymentFullPage). */
class PaymentFullPageArgs(@JvmField val paymentInfo: PaymentFullPageInitArgs)
