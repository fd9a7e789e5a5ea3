package mandatelist

import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel
import com.valdano.simulator_offline.util.AnalyticsLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that MandateListFragment launches in its view model's scope: lists the payer's
 * mandates (the payer is the VPA saved on this device) into the view model's state, or the
 * reason they could not be listed.
 */
class LoadMandatesTask(
    private val viewModel: MandateListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation)
    }

    private suspend fun load() {
        viewModel.mutableIsLoading.value = true
        try {
            val vpa = viewModel.commonUtils.settings.preferences.getString("VPA", null)
            viewModel.mutableState.value =
                if (vpa.isNullOrBlank()) emptyList<Any>() else viewModel.mandateRepository.listMandates(vpa)
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            viewModel.mutableState.value = e.message ?: "Unable to list mandates"
        } finally {
            viewModel.mutableIsLoading.value = false
        }
    }
}
