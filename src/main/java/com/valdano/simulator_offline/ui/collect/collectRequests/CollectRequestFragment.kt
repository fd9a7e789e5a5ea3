/*
 * Reads the requests from the "paymentInfo" argument in onCreateView and binds the view model into
 * fragment_collect_request. In onViewCreated it builds the pager adapter, gives initArgs to the
 * view model, and submits every list the view model's requests LiveData emits. initArgs must be
 * set in onCreateView before onViewCreated reads it, and both are lateinit.
 */
package com.valdano.simulator_offline.ui.collect.collectRequests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.CollectRequestBinding
import app.collect.request.CollectRequestHandler
import app.collect.request.CollectRequestInjector
import base.InjectedFragment
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs

/**
 * The collect requests found for the user's VPA, one page each (item_collect_request): Pay opens
 * the payment info screen for the request, Decline declines it and drops its page.
 */
class CollectRequestFragment : InjectedFragment() {

    val viewModel: CollectRequestViewModel by viewModels()

    /** The requests this screen was opened with (argument "paymentInfo"). */
    lateinit var initArgs: Array<CollectReqInitArgs>

    lateinit var binding: CollectRequestBinding

    override fun inject(component: Any) {
        (component as CollectRequestInjector).javaClass
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        // The array holds parcelized CollectReqInitArgs, so the bundle needs this class loader to
        // recreate them.
        arguments.classLoader = CollectReqInitArgs::class.java.classLoader
        // A missing argument throws IllegalArgumentException with this message. Each element is
        // cast, so a foreign Parcelable would throw ClassCastException.
        initArgs = requireNotNull(arguments.getParcelableArray("paymentInfo")) { "Required argument \"paymentInfo\" is missing" }
            .map { it as CollectReqInitArgs }.toTypedArray()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collect_request, container, false)
        binding.mViewModel = viewModel
        // Flag 0x2 marks the viewModel variable as dirty so the rebind requested next picks it up.
        synchronized(binding) { binding.dirtyFlags = binding.dirtyFlags or 0x2L }
        binding.requestRebind()
        // LiveData bound in the layout then follows the view's lifecycle and stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CollectRequestAdapter(CollectRequestHandler(this))
        binding.requestPager.adapter = adapter
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // The requests go to the view model before observing starts, and the LiveData delivers its
        // current list to the new observer.
        viewModel.showRequests(initArgs)
        // submitList diffs against the previous list with the adapter's Diff, so a declined
        // request's page is removed without rebuilding the others.
        viewModel.requests.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
