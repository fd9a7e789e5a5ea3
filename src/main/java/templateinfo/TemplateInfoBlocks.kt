package templateinfo

import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel
import com.valdano.simulator_offline.util.AnalyticsLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A coroutine body that Java code starts with launch(scope, null, block, 3). */
abstract class TemplateInfoBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    protected abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run() }
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}

/** Loads the template flows into flowsData; the screen shows its loader until they are joined. */
class LoadTemplatesBlock(val viewModel: TemplateInfoViewModel, completion: Continuation<*>?) : TemplateInfoBlock() {
    override suspend fun run() {
        viewModel.loadingState.value = true
        try {
            viewModel.flowsData.value = viewModel.templateRepository.api.getTemplateFlows()
        } catch (e: Exception) {
            AnalyticsLogger.logError(e)
            viewModel.loadingState.value = false
        }
    }
}

/** Loads the merchant's chosen templates (by flow key) into templatesData. */
class SaveMerchantBlock(val viewModel: TemplateInfoViewModel, val merchantId: String, completion: Continuation<*>?) :
    TemplateInfoBlock() {
    override suspend fun run() {
        try {
            viewModel.templatesData.value = viewModel.templateRepository.api.getConfiguredTemplates(merchantId)
        } catch (e: Exception) {
            AnalyticsLogger.logError(e)
            viewModel.loadingState.value = false
        }
    }
}
