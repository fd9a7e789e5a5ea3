package com.valdano.simulator_offline.ui.home.adapter;

import com.bumptech.glide.f_2;

import checks.ArgumentChecks;

/**
 * Diff rules for home list items; both methods cast, so any item that is not a HomeAdapterItem
 * throws ClassCastException.
 */
public final class HomeAdapterDiffCallback extends f_2 {
    // Same contents when both items are equal.
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ArgumentChecks.areEqual((HomeAdapterItem) oldItem, (HomeAdapterItem) newItem);
    }

    // Same item when both ids match.
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return ((HomeAdapterItem) oldItem).getId() == ((HomeAdapterItem) newItem).getId();
    }
}
