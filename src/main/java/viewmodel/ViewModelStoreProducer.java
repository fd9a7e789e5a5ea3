package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * `by viewModels()`: the store producer, `owner.viewModelStore` (the int tells the fragments apart:
 * 2 PaymentInfoFragment, 3 PaymentInstrumentDialogFragment).
 */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
  public final Lazy<?> owner;
  public final int variant;

  public ViewModelStoreProducer(Lazy<?> owner, int variant) {
    this.owner = owner;
    this.variant = variant;
  }

  @Override
  public ViewModelStore invoke() {
    return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
  }
}
