package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under the name the first commit's view-model producers read:
 * a() is the owner's default creation extras, j() its default factory (for a Hilt fragment, Hilt's).
 */
public interface q extends HasDefaultViewModelProviderFactory {
  default CreationExtras a() {
    return getDefaultViewModelCreationExtras();
  }

  default ViewModelProvider.Factory j() {
    return getDefaultViewModelProviderFactory();
  }

  /** A real owner with default factories, as t1_2.of hands it back. */
  final class Owner implements t1_2, q {
    private final ViewModelStoreOwner owner;

    Owner(ViewModelStoreOwner owner) {
      this.owner = owner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
      return owner.getViewModelStore();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
      return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
    }
  }
}
