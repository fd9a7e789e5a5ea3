package com.valdano.simulator_offline.ui.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import checks.ArgumentChecks;

/**
 * Diff rules for home list items; both methods cast, so any item that is not a HomeAdapterItem
 * throws ClassCastException.
 */
public final class HomeAdapterDiffCallback extends DiffUtil.ItemCallback<Object> {
    // Same contents when both items are equal.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ArgumentChecks.areEqual((HomeAdapterItem) oldItem, (HomeAdapterItem) newItem);
    }

    // Same item when both ids match.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((HomeAdapterItem) oldItem).getId() == ((HomeAdapterItem) newItem).getId();
    }
}
