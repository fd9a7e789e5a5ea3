package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * `by viewModels()`: the factory producer, the lazy owner's default factory or else the
 * fragment's (the int tells the fragments apart: 3 PaymentInstrumentDialogFragment).
 */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
  public final Fragment fragment;
  public final Lazy<?> owner;
  public final int variant;

  public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int variant) {
    this.fragment = fragment;
    this.owner = owner;
    this.variant = variant;
  }

  @Override
  public ViewModelProvider.Factory invoke() {
    Object store = owner.getValue();
    return store instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) store).getDefaultViewModelProviderFactory()
        : fragment.getDefaultViewModelProviderFactory();
  }
}
