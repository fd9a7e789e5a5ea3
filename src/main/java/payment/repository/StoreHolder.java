/*
 * Immutable holder for one DataStore, exposed through the public api field.
 */
package payment.repository;

import api.DataStore;

public final class StoreHolder {
    public final DataStore api;

    public StoreHolder(DataStore store) {
        this.api = store;
    }
}
