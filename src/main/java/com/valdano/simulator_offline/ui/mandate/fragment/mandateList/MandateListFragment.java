package com.valdano.simulator_offline.ui.mandate.fragment.mandateList;

import delegates.ViewModelStoreOwnerProducer;
import delegates.ViewModelStoreProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import app.collect.checkcollectreq.ExtrasProducer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.p1_2;

import com.bumptech.glide.e_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import scopes.ViewModelScopes;

import checks.ArgumentChecks;

import inject.ComponentSupplier;

import listeners.MandateListener;

import app.binding.MandateListBinding;
import app.binding.MandateListBindingImpl;

import adapters.MandateAdapter;

import lazyinit.LazyValue;

import mandatelist.LoadMandatesTask;
import mandatelist.MandateListInjector;

import preconditions.StateChecks;

import viewmodel.ViewModelFactories;

/**
 * Lists mandates from MandateListViewModel in a RecyclerView; the component manager and context
 * wrapper are built on first use, and the view model resolves lazily.
 */
public final class MandateListFragment extends a0_2 implements MandateListener, ComponentSupplier {
    public MandateAdapter adapter;
    public MandateListBinding binding;
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public volatile h_2 componentManager;
    public boolean injected = false;
    public final n1_2 viewModel;
    {
        k1_2 ownerProducer = new k1_2(6, this);
        // One LazyValue feeds the store, extras and factory producers, so all three resolve the
        // owner from the same single computation.
        LazyValue viewModelProducer = ArgumentChecks.lazyOf(new ViewModelStoreOwnerProducer(ownerProducer, 5));
        this.viewModel = com.bumptech.glide.c_2.f(
                this,
                va.m_2.a(MandateListViewModel.class),
                new ViewModelStoreProducer(viewModelProducer, 5),
                new ExtrasProducer(null, 5, viewModelProducer),
                new ViewModelFactoryProducer(this, viewModelProducer, 5)
        );
    }
    @Override
    public final void B(Activity activity) {
        U = true;
        // Fails when a wrapper already exists and does not resolve to this activity, so the
        // fragment cannot be reused across activities.
        StateChecks.checkState(
                this.componentContext == null || h_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNecessary();

        // The injected flag makes the component lookup run once, even when both B and C reach this
        // point.
        if(!injected){
            injected = true;
            ((MandateListInjector) generatedComponent()).getClass();
        }
    }
    @Override
    public final void C(Context context) {
        super.C(context);
        injectIfNecessary();
        if(!injected){
            injected = true;
            ((MandateListInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        ArgumentChecks.checkParameterNotNull("inflater", inflater);
        androidx.databinding.i_2 viewDataBinding = androidx.databinding.c_2.a(
                inflater, com.valdano.simulator_offline.R.layout.fragment_mandate_list, container
        );
        ArgumentChecks.checkExpressionNotNull("inflate(inflater, R.layo\u2026e_list, container, false)", viewDataBinding);
        this.binding = (MandateListBinding) viewDataBinding;
        viewDataBinding.N(t());
        MandateListBinding mandateListBinding =
                this.binding;
        if (mandateListBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        } else {
            MandateListBindingImpl mandateListBindingImpl = (MandateListBindingImpl) mandateListBinding;
            MandateListViewModel mandateListViewModel = (MandateListViewModel) viewModel.getValue();
            mandateListBindingImpl.viewModel = mandateListViewModel;
            synchronized (mandateListBindingImpl) {
                // Bit 2 of dirtyFlags is set under the binding's own monitor before the rebind
                // calls below.
                mandateListBindingImpl.dirtyFlags |= 2L;
            }
            mandateListBindingImpl.i(22);
            mandateListBindingImpl.L();
            // The adapter is created here, not at construction; O attaches it and throws if this
            // step has not run first.
            this.adapter = new MandateAdapter(this);
            androidx.databinding.i_2 rootBinding = this.binding;
            if(rootBinding == null) {
                ArgumentChecks.throwUninitializedProperty("binding");
                throw null;
            }
                else {
                    View root = rootBinding.w;
                    ArgumentChecks.checkExpressionNotNull("binding.root", root);
                    return root;
                }
        }
    }
    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater original = super.I(savedInstanceState);
        // The inflater is cloned with the j_2 wrapper as its context, so views inflated through it
        // get that wrapper.
        return original.cloneInContext(new j_2(original, this));
    }
    @Override
    public final void O(View view, Bundle savedInstanceState) {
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
                 // The adapter is attached before the load starts, so the list view has its
                 // adapter before any state arrives.
                 mandateListBinding.recyclerView.setAdapter(adapters);
                 n1_2 lazy =
                         this.viewModel;
                 MandateListViewModel mandateListViewModel = (MandateListViewModel) lazy.getValue();
                 // Loads the mandates in the view model's scope.
                 ArgumentChecks.launch(ViewModelScopes.scopeOf(mandateListViewModel), null,
                         new LoadMandatesTask(mandateListViewModel, null), 3);
                 // State is observed with t(), the same owner handed to the binding in E.
                 i0_2 stateData = ((MandateListViewModel) lazy.getValue()).state;
                 j1_2 owner = t();
                 androidx.fragment.app.j_2 observer = new androidx.fragment.app.j_2(4, this);
                 stateData.e(owner, new l1_2(5, observer));
             }
        }
    }

    public final void injectIfNecessary() {
        if(componentContext == null) {
            Context context = super.l();
            // Built only once; later calls keep this first wrapper and the disableGetContext value
            // computed alongside it.
            this.componentContext = new j_2(context, this);
            this.disableGetContext = e_2.t0(super.l());
           }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck inside stops two threads from creating two managers.
        if(componentManager == null) {
            synchronized(this.componentLock) {
                if(componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context l() {
        // Returns null only when the base context is null and disableGetContext is false;
        // otherwise the wrapper is built if needed and returned.
        if(super.l() == null && !disableGetContext) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public final p1_2 j() {
        p1_2 fac = super.j();
        return ViewModelFactories.getFragmentFactory(this, fac);
    }
}
