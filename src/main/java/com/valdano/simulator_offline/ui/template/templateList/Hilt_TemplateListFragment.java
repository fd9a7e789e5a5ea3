/*
 * Gives TemplateListFragment its Hilt component and injects it when it attaches. The component
 * manager is created lazily and only once. The fragment's context is wrapped so that both it and
 * the layout inflater carry the component. inject runs on the first onAttach only and sets the
 * fragment's shared preference provider from the singleton component.
 */
package com.valdano.simulator_offline.ui.template.templateList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.inject.FragmentComponent;

import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import templatelist.TemplateListInjector;

/**
 * The Hilt wiring of the @AndroidEntryPoint TemplateListFragment: its component comes from the
 * activity's through FragmentComponentManager, its view models from the Hilt factory, and its
 * sharedPrefProvider is set when it attaches.
 */
public abstract class Hilt_TemplateListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper of the host context that carries the component; it is made once, on the first attach
     * or the first getContext.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first injection, so later attaches do not inject again.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, getContext returns null as a plain fragment would; only when the fix
        // flag is disabled does it keep returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must bring the same activity the wrapper was built on, since the
        // component is tied to that activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context that carries the component, so views inflated by
        // this fragment can reach it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock, and only a null
        // result takes the lock and checks again, so one manager is created even with concurrent
        // callers.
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TemplateListFragment) this).setSharedPrefProvider((SharedPrefProvider)
                    ((FragmentComponent) (TemplateListInjector) generatedComponent()).singletonComponent.defaultSharedPrefs.get());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
