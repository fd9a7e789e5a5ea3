package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment under the name ViewModelFactoryProducer keeps: j() is the fragment's
 * getDefaultViewModelProviderFactory (Hilt's, for the app's fragments). of() adapts a real fragment.
 */
public interface a0_2 {
  ViewModelProvider.Factory j();

  static a0_2 of(Fragment fragment) {
    return fragment::getDefaultViewModelProviderFactory;
  }
}
