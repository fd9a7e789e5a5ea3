/*
 * Starts collecting the polling flow, doing so only while the fragment is at least STARTED.
 */
package app.collect.checkcollectreq

import androidx.lifecycle.whenStarted
import com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqFragment

suspend fun CheckCollectReqFragment.lifecycleCollect() {
    lifecycle.whenStarted {
        collectFlow()
    }
}
