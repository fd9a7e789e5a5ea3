/*
 * Hilt plumbing for screen fragments, in call order. On attach, a component-carrying wrapper is
 * built around the host context, and then the fragment is injected once. After that, getContext
 * and the layout inflater hand out wrappers tied to this fragment. The component manager is
 * created lazily and shared by generatedComponent and injection.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.nav.mpin.MpinInjector;
import app.obdatec.navigation.ObdaTecInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The injected screen fragments' base (1: the MPIN screen, 2: the account choice): the fragment component comes from the
 * activity's through Hilt's FragmentComponentManager, the fragment is injected on attach, its
 * context and inflater carry the component, and its view models come from the Hilt factory.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /** Which fragment this base serves (see above): its injector. */
    public final int variant;
    /**
     * Created on the first attach and then reused.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with componentContext. When set, getContext keeps returning the wrapper after
     * detach instead of null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile together with the lock gives double-checked lazy creation: one manager, visible to
     * every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads run during one attach, because onAttach(Context) calls
     * onAttach(Activity). This flag makes injection happen once.
     */
    private boolean injected = false;

    protected BaseFragment(int variant) {
        this.variant = variant;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a reattach brings a different activity, which would
        // leave the fragment holding the old activity's component.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Variant 2 uses ObdaTecInjector and any other value uses MpinInjector. The cast
            // throws if the component lacks that interface.
            if (variant == 2) {
                ((ObdaTecInjector) generatedComponent()).getClass();
            } else {
                ((MpinInjector) generatedComponent()).getClass();
            }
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
        // A detached fragment reports no context, as a plain fragment does, unless that behavior
        // is disabled; in that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped so that views inflated through it can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        // The Hilt factory serves Hilt view models and hands any other view model to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
