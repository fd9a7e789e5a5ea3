/*
 * Shows a list of mandates. onCreateView inflates the data-bound layout, binds it to a
 * MandateListViewModel and creates the adapter. onViewCreated then attaches the adapter, starts
 * loading the mandates in the view model's coroutine scope and observes the view model's state.
 * The view model is resolved through a lazy delegate built in the instance initializer, so it is
 * created on the first getValue call in onCreateView. The fragment's context wrapper is created
 * once, its generated component is looked up once, and the component manager is built under
 * componentLock.
 */
package com.valdano.simulator_offline.ui.mandate.fragment.mandateList;

import app.collect.checkcollectreq.FragmentOwnerProducer;
import app.collect.checkcollectreq.ViewModelStoreProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import app.collect.checkcollectreq.ExtrasProducer;
import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentSelfProducer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import checks.ArgumentChecks;

import kotlin.jvm.internal.Reflection;

import app.mandate.MandateListener;

import app.binding.MandateListBinding;
import app.binding.MandateListBindingImpl;

import adapters.MandateAdapter;

import dagger.hilt.internal.Preconditions;

import mandatelist.LoadMandatesTask;
import mandatelist.MandateListInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.valdano.simulator_offline.R;

public final class MandateListFragment extends Fragment implements MandateListener, GeneratedComponentManager<Object> {
    /**
     * Set in onCreateView and read in onViewCreated; the fragment itself is passed to the adapter
     * as its listener.
     */
    public MandateAdapter adapter;
    public MandateListBinding binding;
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    /**
     * The store, extras and factory producers all read from the same lazily resolved owner, so the
     * view model is scoped to that one owner.
     */
    public final Lazy viewModel;
    {
        FragmentSelfProducer ownerProducer = new FragmentSelfProducer(6, this);
        Lazy viewModelProducer = ArgumentChecks.lazyOf(new FragmentOwnerProducer(ownerProducer, 5));
        // Creation is deferred until getValue. Later calls return the same view model for as long
        // as the owner's store keeps it.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MandateListViewModel.class),
                new ViewModelStoreProducer(viewModelProducer, 5),
                new ExtrasProducer(null, 5, viewModelProducer),
                new ViewModelFactoryProducer(this, viewModelProducer, 5)
        );
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is null and the check passes; a later attach to a
        // different activity makes checkState throw.
        Preconditions.checkState(
                this.componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNecessary();

        // The injected flag makes the component lookup run once, even when both onAttach overloads
        // reach this point.
        if(!injected){
            injected = true;
            ((MandateListInjector) generatedComponent()).getClass();
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if(!injected){
            injected = true;
            ((MandateListInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentChecks.checkParameterNotNull("inflater", inflater);
        androidx.databinding.ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(
                inflater, com.valdano.simulator_offline.R.layout.fragment_mandate_list, container, false
        );
        ArgumentChecks.checkExpressionNotNull("inflate(inflater, R.layo\u2026e_list, container, false)", viewDataBinding);
        this.binding = (MandateListBinding) viewDataBinding;
        // Binding updates are tied to the view's lifecycle, not the fragment's, so they stop when
        // the view is destroyed.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        MandateListBinding mandateListBinding =
                this.binding;
        if (mandateListBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        } else {
            MandateListBindingImpl mandateListBindingImpl = (MandateListBindingImpl) mandateListBinding;
            // This is the first getValue call, so the view model is created here if the owner's
            // store does not already hold one.
            MandateListViewModel mandateListViewModel = (MandateListViewModel) viewModel.getValue();
            mandateListBindingImpl.mViewModel = mandateListViewModel;
            // The dirty flag is set under the binding's lock; the change notice and rebind request
            // that follow push the view model into the layout.
            synchronized (mandateListBindingImpl) {
                mandateListBindingImpl.dirtyFlags |= 2L;
            }
            mandateListBindingImpl.notifyPropertyChanged(22);
            mandateListBindingImpl.requestRebind();
            // The adapter is created here, not at construction; onViewCreated attaches it and throws
            // if this step has not run first.
            this.adapter = new MandateAdapter(this);
            androidx.databinding.ViewDataBinding rootBinding = this.binding;
            if(rootBinding == null) {
                ArgumentChecks.throwUninitializedProperty("binding");
                throw null;
            }
                else {
                    View root = rootBinding.getRoot();
                    ArgumentChecks.checkExpressionNotNull("binding.root", root);
                    return root;
                }
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the fragment's context wrapper, so views inflated through it
        // get that wrapper.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ArgumentChecks.checkParameterNotNull("view", view);
        MandateListBinding mandateListBinding =
                this.binding;
        if(mandateListBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        } else {
             MandateAdapter adapters =
                    this.adapter;
             if(adapters == null) {
                 ArgumentChecks.throwUninitializedProperty("adapter");
                 throw null;
             } else {
                 // The adapter must already be set by onCreateView, otherwise the null check above
                 // throws.
                 mandateListBinding.recyclerView.setAdapter(adapters);
                 Lazy lazy =
                         this.viewModel;
                 // The same lazy instance is read again below, so the load and the observer work
                 // on one view model.
                 MandateListViewModel mandateListViewModel = (MandateListViewModel) lazy.getValue();
                 // Loads the mandates in the view model's scope.
                 ArgumentChecks.launch(ViewModelKt.getViewModelScope(mandateListViewModel), null,
                         new LoadMandatesTask(mandateListViewModel, null), 3);
                 // State is observed with the view's lifecycle owner, the one handed to the binding.
                 LiveData stateData = ((MandateListViewModel) lazy.getValue()).state;
                 LifecycleOwner owner = getViewLifecycleOwner();
                 // Observers registered with the view's lifecycle owner are removed when that view
                 // is destroyed. A recreated view therefore gets one fresh observer and starts
                 // another load, and old observers do not pile up.
                 androidx.fragment.app.ScreenStateObserver observer = new androidx.fragment.app.ScreenStateObserver(4, this);
                 stateData.observe(owner, new FunctionObserver(5, observer));
             }
        }
    }

    public final void injectIfNecessary() {
        // The body runs once per fragment; after componentContext is set, disableGetContext keeps
        // its first value.
        if(componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
           }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the volatile field is set,
        // and the second read inside the lock stops two threads from building two managers.
        if(componentManager == null) {
            synchronized(this.componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned, unless
        // disableGetContext is true; in that case the wrapper is returned anyway.
        if(super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fac = super.getDefaultViewModelProviderFactory();
        // The default factory is wrapped, so the view-model lazy above is served through the Hilt
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, fac);
    }
}
