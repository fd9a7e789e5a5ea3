package d9

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs

/** The payment info screen's argument, under "paymentInfo" (read by NavArgsParser.fromBundlePaymentInfo). */
class CollectDialogArgs(@JvmField val initArgs: CollectReqInitArgs)
