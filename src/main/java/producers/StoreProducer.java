/*
 * Returns the ViewModelStore of the lazily produced owner, resolving that owner only when a store
 * is first asked for.
 */
package producers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The result screen's `by viewModels()` store producer, `{ owner.viewModelStore }` (10 ResultFragment). */
public final class StoreProducer implements Function0<ViewModelStore> {
    public final Lazy<?> owner;
    public final int variant;

    public StoreProducer(Lazy<?> owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public ViewModelStore invoke() {
        // A value that is not a ViewModelStoreOwner fails here with ClassCastException.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
