package app.collect.request

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs

/** The collect requests' argument array, under "paymentInfo" (read by NavArgsParser.fromBundlePaymentInfoArray). */
class CollectReqArgs(@JvmField val paymentInfo: Array<CollectReqInitArgs>)
