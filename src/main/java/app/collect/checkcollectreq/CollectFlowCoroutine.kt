package app.collect.checkcollectreq

import com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

suspend fun CheckCollectReqFragment.collectFlow() {
    // Poll collect requests off the main thread and hand each batch to the fragment
    channelFlow<List<CollectReqData>> {
        // The flow completes only when pollCollectRequests closes the channel, and each sent list
        // becomes one collectRequests call.
        pollCollectRequests(viewModel)
    }.flowOn(Dispatchers.IO)
        .collect { requests -> collectRequests(requests) }
}
