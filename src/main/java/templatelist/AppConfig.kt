package templatelist

import app.device.DeviceInfoProvider
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel

/** The template calls' name for the view model's device info provider (its commonUtils). */
internal val TemplateListViewModel.appConfig: DeviceInfoProvider
    get() = commonUtils
