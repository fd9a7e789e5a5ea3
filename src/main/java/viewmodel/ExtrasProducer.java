package viewmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * `by viewModels()`: the creation-extras producer, `extrasProducer?.invoke()` or else the lazy
 * owner's default extras (the int tells the fragments apart: 3 PaymentInstrumentDialogFragment).
 */
public final class ExtrasProducer implements Function0<CreationExtras> {
  public final Function0<?> extrasProducer;
  public final int variant;
  public final Lazy<?> owner;

  public ExtrasProducer(Function0<?> extrasProducer, int variant, Lazy<?> owner) {
    this.extrasProducer = extrasProducer;
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public CreationExtras invoke() {
    CreationExtras extras = extrasProducer == null ? null : (CreationExtras) extrasProducer.invoke();
    if (extras != null) {
      return extras;
    }
    Object store = owner.getValue();
    return store instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) store).getDefaultViewModelCreationExtras()
        : CreationExtras.Empty.INSTANCE;
  }
}
