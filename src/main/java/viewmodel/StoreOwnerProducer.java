package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * `by viewModels()`: the lazy owner, `ownerProducer()` as a ViewModelStoreOwner (the int tells the
 * fragments apart: 2 PaymentInfoFragment, 3 PaymentInstrumentDialogFragment).
 */
public final class StoreOwnerProducer implements Function0<ViewModelStoreOwner> {
  public final Function0<?> ownerProducer;
  public final int variant;

  public StoreOwnerProducer(Function0<?> ownerProducer, int variant) {
    this.ownerProducer = ownerProducer;
    this.variant = variant;
  }

  @Override
  public ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) ownerProducer.invoke();
  }
}
