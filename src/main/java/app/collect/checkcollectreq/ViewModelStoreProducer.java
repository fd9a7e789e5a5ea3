/*
 * Supplies a view-model delegate's store on demand: each invoke reads the lazy owner's value and
 * returns that owner's ViewModelStore.
 */
package app.collect.checkcollectreq;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store producer of a screen's view-model delegate: the lazy owner's store. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final Lazy<?> owner;
    public final int variant;

    public ViewModelStoreProducer(Lazy<?> owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public ViewModelStore invoke() {
        // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
