package app.nav.mandate

import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that MandateIntentFragment launches in its view model's scope: resolves the mandate
 * intent URL (resolveMandateIntentUrl) into the view model's details.
 */
class ExtractDataCoroutine(
    private val viewModel: MandateIntentViewModel,
    private val intentUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.resolveMandateIntentUrl(intentUrl) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
