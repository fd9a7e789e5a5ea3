/*
 * Hands each polled batch to the fragment's adapter, only while its lifecycle is STARTED.
 */
package app.collect.checkcollectreq

import androidx.lifecycle.whenStarted
import com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqFragment

suspend fun CheckCollectReqFragment.collectRequests(requests: List<CollectReqData>) {
    lifecycle.whenStarted {
        adapter.sendRequests(requests)
    }
}
