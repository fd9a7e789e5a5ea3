package payment.repository;

import datastore.DataStore;

/**
 * Holds a single DataStore; the field is final, so it is fixed at construction.
 */
public final class StoreHolder {
    public final DataStore store;

    public StoreHolder(DataStore store) {
        this.store = store;
    }
}
