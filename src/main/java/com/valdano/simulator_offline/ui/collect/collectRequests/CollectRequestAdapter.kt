/*
 * Turns a list of CollectRequestItem into bound item_collect_request views. Each holder gets the
 * shared handler once at creation, and on bind gets its row's item. DiffUtil uses Diff to match
 * rows by transaction id when a new list is submitted.
 */
package com.valdano.simulator_offline.ui.collect.collectRequests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CollectRequestItemBinding
import app.binding.CollectRequestItemBindingImpl
import app.collect.model.CollectRequestItem
import app.collect.request.CollectRequestHandler
import com.valdano.simulator_offline.R

/** The collect-request pages (item_collect_request); each row's buttons go to [handler]. */
class CollectRequestAdapter(private val handler: CollectRequestHandler) :
    ListAdapter<CollectRequestItem, CollectRequestAdapter.Holder>(Diff) {

    class Holder(val binding: CollectRequestItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: CollectRequestItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_collect_request, parent, false)
        /**
         * The handler is the same for every row, so it is bound once per holder rather than on
         * each bind.
         */
        binding.setHandler(handler)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding as CollectRequestItemBindingImpl
        binding.mItem = getItem(position)
        // Flag 0x1 marks the item variable as changed, so executePendingBindings rebinds it even
        // when a recycled holder previously showed another item.
        synchronized(binding) { binding.dirtyFlags = binding.dirtyFlags or 0x1L }
        binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<CollectRequestItem>() {
        /**
         * Rows with the same transactionId count as the same request, so a changed amount updates
         * the row in place rather than replacing it.
         */
        override fun areItemsTheSame(old: CollectRequestItem, new: CollectRequestItem) = old.transactionId == new.transactionId
        override fun areContentsTheSame(old: CollectRequestItem, new: CollectRequestItem) = old == new
    }
}
