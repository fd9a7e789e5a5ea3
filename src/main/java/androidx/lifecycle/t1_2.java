package androidx.lifecycle;

/**
 * ViewModelStoreOwner under the name the first commit's view-model producers
 * (app.collect.checkcollectreq.ExtrasProducer, ViewModelFactoryProducer) read. of() adapts a real
 * owner; one with default view-model factories (a fragment) comes back as a q as well.
 */
public interface t1_2 extends ViewModelStoreOwner {
  static t1_2 of(ViewModelStoreOwner owner) {
    if (owner instanceof t1_2) {
      return (t1_2) owner;
    }
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      return new q.Owner(owner);
    }
    return owner::getViewModelStore;
  }
}
