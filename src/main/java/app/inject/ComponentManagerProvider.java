/*
 * Returns a new retained lifecycle per call; callers memoize it.
 */
package app.inject;

public final class ComponentManagerProvider implements javax.inject.Provider {
  @Override
  public Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
