package d9

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs

/** The collect dialog's argument, under "paymentInfo" (read by NavArgsParser.fromBundlePaymentInfo). */
class CollectDialogArgs(@JvmField val paymentInfo: CollectReqInitArgs)
