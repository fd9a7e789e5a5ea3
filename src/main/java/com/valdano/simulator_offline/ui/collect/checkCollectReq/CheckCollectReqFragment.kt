package com.valdano.simulator_offline.ui.collect.checkCollectReq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.CheckCollectReqBinding
import app.binding.CheckCollectReqBindingImpl
import app.collect.checkcollectreq.CheckCollectReqInjector
import app.collect.checkcollectreq.CollectReqData
import app.collect.checkcollectreq.lifecycleCollect
import base.InjectedFragment
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs
import kotlinx.coroutines.launch

/**
 * Polls the stand-in backend for the collect requests open for the user's VPA (see
 * pollCollectRequests) while showing the progress and status message; the requests found go on
 * to the collect-request list.
 */
class CheckCollectReqFragment : InjectedFragment() {

    val viewModel: CheckCollectReqViewModel by viewModels()

    /** Hands the requests found to the list screen. */
    val adapter = RequestsAdapter(this)

    lateinit var binding: CheckCollectReqBinding

    override fun inject(component: Any) {
        (component as CheckCollectReqInjector).javaClass
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_collect_req, container, false)
        val bindingImpl = binding as CheckCollectReqBindingImpl
        bindingImpl.mViewModel = viewModel
        synchronized(bindingImpl) { bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x4L }
        bindingImpl.requestRebind()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { lifecycleCollect() }
    }

    /** What CollectRequestsCoroutine calls `adapter`: sends the polled requests to the list. */
    class RequestsAdapter(private val fragment: Fragment) {
        fun sendRequests(requests: List<CollectReqData>) {
            val paymentInfo = requests.map {
                // The backend names a request's merchant only by its id, so the id stands as name.
                CollectReqInitArgs(it.amount, it.merchantId, it.merchantId, it.merchantTransactionId, "")
            }.toTypedArray()
            fragment.findNavController().navigate(
                R.id.action_checkCollectReqFragment_to_collectRequestFragment,
                Bundle().apply { putParcelableArray("paymentInfo", paymentInfo) }
            )
        }
    }
}
