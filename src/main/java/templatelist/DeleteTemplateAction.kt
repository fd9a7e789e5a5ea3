package templatelist

import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The "Yes" of the set-template dialog (started by TemplateDeleteConfirmListener): makes the
 * template the merchant's choice for its flow, through setTemplate.
 */
class DeleteTemplateAction(
    val viewModel: TemplateListViewModel,
    val merchantId: String,
    val templateKey: String,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { viewModel.setTemplate(merchantId, templateKey) }
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}
