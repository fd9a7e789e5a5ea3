/*
 * Injects a fragment when it attaches to its host. Each onAttach overload builds the wrapped
 * context once and passes generatedComponent(), which componentManager makes on first use, to the
 * subclass's inject, only on the first attach. getContext and the layout inflater expose the
 * wrapped context so views and callers can reach the fragment component. The wrapper, the flag and
 * the manager live as long as the fragment instance.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's wiring for a fragment written without it inline (what Hilt generates for an
 * @AndroidEntryPoint fragment): the fragment component comes from the host activity's through
 * FragmentComponentManager, the view models from DefaultViewModelFactories, and on attach the
 * subclass injects itself from {@link #generatedComponent()}.
 */
public abstract class InjectedFragment extends androidx.fragment.app.Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * The kept wrapper around the host context. It is made by initializeComponentContext on the
   * first attach or the first getContext call with a host.
   */
  private ContextWrapper componentContext;
  /**
   * When true, getContext returns the kept wrapper even after the fragment has left its host.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before inject runs, so a second onAttach call does not inject again.
   */
  private boolean injected = false;

  protected InjectedFragment() {
    super();
  }

  /** Casts {@code component} to the fragment's injector and sets the fragment's @Inject fields. */
  protected abstract void inject(Object component);

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be reattached to a different activity while holding the old wrapper. A
    // mismatch makes checkState throw IllegalStateException.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectOnce();
  }

  private void injectOnce() {
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null here, just as the base Fragment
    // would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper over the inflater's context, so views inflated for this fragment
    // resolve to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is lazy creation with double-checked locking. The volatile field makes a non-null read
    // safe without taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
