/*
 * Loads the templates for one template ID into the view model's templates state, setting loading
 * first, then success with the flow name and templates, or error on any exception.
 */
package templatelist

import app.device.BackendDelay
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel
import com.valdano.simulator_offline.util.AnalyticsLogger as Logger
import payment.model.Resource

// Resource status: 1 = success, 2 = error
suspend fun TemplateListViewModel.fetchAllTemplates(templateID: String) {
    templates.value = Resource.loading()
    BackendDelay.await(appConfig)
    Logger.instance.i("Get All Template List")
    try {
        // If the response has no entry for templateID, no success or error is set, so templates
        // stays at loading.
        templateRepository.api.getTemplate(templateID)[templateID]?.let {
            templates.value = Resource(1, ListTemplateScreenData(it.flowName, it.templates), null)
        }
        Logger.instance.i("All Template List Fetched")
    } catch (e: Exception) {
        Logger.instance.e(e)
        templates.value = Resource(2, null, null)
    }
}
