package templatelist

import com.google.android.gms.internal.measurement.n3_2
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel
import logging.Logger
import payment.model.Resource
import util.ResourceUtils

// Resource status: 1 = success, 2 = error
suspend fun TemplateListViewModel.fetchAllTemplates(templateID: String) {
    templates.j(ResourceUtils.loading())
    n3_2.b(appConfig)
    Logger.instance.info("Get All Template List")
    try {
        // A response without an entry for templateID posts nothing, so observers keep the loading
        // state set above.
        templateRepository.api.getTemplate(templateID)[templateID]?.let {
            templates.j(Resource(1, ListTemplateScreenData(it.flowName, it.templates), null))
        }
        Logger.instance.info("All Template List Fetched")
    } catch (e: Exception) {
        Logger.instance.error(e)
        // Any exception from the request posts error status with no data.
        templates.j(Resource(2, null, null))
    }
}
