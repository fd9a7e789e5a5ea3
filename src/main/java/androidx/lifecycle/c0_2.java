package androidx.lifecycle;

/** LifecycleOwner under the name ForceUpdateChecker's callbacks take; of() adapts any real owner. */
public interface c0_2 extends LifecycleOwner {
  static c0_2 of(LifecycleOwner owner) {
    return owner instanceof c0_2 ? (c0_2) owner : owner::getLifecycle;
  }
}
