package y8

import com.valdano.simulator_offline.ui.alert.model.AlertInitArgs

/** The global alert's argument, under "alertInitArgs" (read by NavArgsParser.fromBundleAlertInit). */
class AlertFragmentArgs(@JvmField val alertInitArgs: AlertInitArgs)
