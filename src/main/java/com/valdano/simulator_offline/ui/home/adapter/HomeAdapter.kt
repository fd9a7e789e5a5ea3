/*
 * Binds each home menu card to its item and to the handler that receives its taps; the list holds
 * Any, so every entry must be a HomeAdapterItem or the cast in onBindViewHolder throws.
 */
package com.valdano.simulator_offline.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeItemBinding
import com.valdano.simulator_offline.R
import homemenu.HomeHandler

/** The home menu cards (item_home), each bound to its [HomeAdapterItem] and the [handler]. */
class HomeAdapter(private val handler: HomeHandler) :
    ListAdapter<Any, HomeAdapter.Holder>(HomeAdapterDiffCallback()) {

    class Holder(val binding: HomeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        HomeItemBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_home, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        binding.mItem = getItem(position) as HomeAdapterItem
        /**
         * The dirty flag is set under the binding's lock before executePendingBindings, so a
         * recycled card shows its new item at once.
         */
        synchronized(binding) { binding.mDirtyFlags = binding.mDirtyFlags or 0x1L }
        binding.setHandler(handler)
        binding.executePendingBindings()
    }
}
