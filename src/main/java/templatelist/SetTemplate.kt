/*
 * Sends a configure request for one template with the given imei, reporting progress through the
 * same templates state that holds the template list: loading, then success carrying true, or
 * error.
 */
package templatelist

import app.device.BackendDelay
import com.valdano.simulator_offline.data.network.template.ConfigureTemplateRequest
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel
import com.valdano.simulator_offline.util.AnalyticsLogger as Logger
import payment.model.Resource

// Resource status: 1 = success, 2 = error
suspend fun TemplateListViewModel.setTemplate(templateID: String, imei: String) {
    templates.value = Resource.loading()
    BackendDelay.await(appConfig)
    Logger.instance.i("Set Template")
    try {
        templateRepository.api.setTemplate(templateID, ConfigureTemplateRequest(imei))
        Logger.instance.i("Set Template Done")
        // This second delay runs only after the request returns, so success is published after it;
        // an exception from the request skips it.
        BackendDelay.await(appConfig)
        templates.value = Resource(1, true, null)
    } catch (e: Exception) {
        Logger.instance.e(e)
        templates.value = Resource(2, null, null)
    }
}
