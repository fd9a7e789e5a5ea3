package com.valdano.simulator_offline.ui.mandate.intent;

import a2.StringUtils;

import app.collect.checkcollectreq.ExtrasProducer;
import app.collect.checkcollectreq.FragmentOwnerProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import app.collect.checkcollectreq.ViewModelStoreProducer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j1_2;
import androidx.fragment.app.j_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.p1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import db.v_2;

import e5.ClickWrapper;

import g4.g4_2;

import ia.b_2;

import la.c_2;

import m4.g_2;

import app.nav.mandate.ExtractDataCoroutine;
import app.nav.mandate.MandateIntentFragmentArgs;
import app.nav.mandate.MandateIntentInjector;

import app.binding.MandateIntentBinding;
import app.binding.MandateIntentBindingImpl;

import app.reflect.m_2;

import w5.a_2;

import wb.ArgsFactory;

/**
 * Hosts the mandate intent screen. The view model comes lazily from viewModelDelegate, and the
 * Hilt component and context are built on first use.
 */
public final class MandateIntentFragment extends g_2 implements b_2 {
    public static final int STABLE;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public MandateIntentBinding binding;
    public MandateIntentFragmentArgs intentArgs;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelDelegate;

    static {
        STABLE = 0;
    }

    /**
     * Only the lazy delegate is set up here. The view model itself is created on the first
     * getViewModel() call, once the fragment has an owner.
     */
    public MandateIntentFragment() {
        k1_2 ownerProducer = new k1_2(7, this);
        c_2 owner = g4_2.x(new FragmentOwnerProducer(ownerProducer, 6));
        viewModelDelegate = com.bumptech.glide.c_2.f(this, m_2.a(MandateIntentViewModel.class),
                new ViewModelStoreProducer(owner, 6),
                new ExtrasProducer(null, 6, owner), new ViewModelFactoryProducer(this, owner, 6));
    }

    @Override
    public final void B(Activity activity) {
        U = true;
        ContextWrapper wrapper = componentContext;
        // The first attach passes because componentContext is still null. A later attach to a
        // different activity fails here, because the stored wrapper still points at the old one.
        a_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both B and C can run for the same attach, so this flag makes the component lookup happen
        // only once.
        if (!injected) {
            injected = true;
            ((MandateIntentInjector) c()).getClass();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MandateIntentInjector) c()).getClass();
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup group) {
        g4_2.j("inflater", inflater);
        androidx.databinding.i_2 inflated = androidx.databinding.c_2.a(inflater,
                com.valdano.simulator_offline.R.layout.fragment_mandate_intent, group);
        g4_2.i("inflate(inflater, R.layo\u2026intent, container, false)", inflated);
        MandateIntentBinding mandateBinding = binding = (MandateIntentBinding) inflated;
        MandateIntentViewModel model = getViewModel();
        MandateIntentBindingImpl bindingImpl = (MandateIntentBindingImpl) mandateBinding;
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x200L;
        }
        bindingImpl.i(22);
        bindingImpl.L();
        androidx.databinding.i_2 lifecycleBinding = binding;
        // binding was assigned a few lines up. This guard throws if it is ever null.
        if (lifecycleBinding == null) {
            g4_2.J("binding");
            throw null;
        }
        lifecycleBinding.N(t());
        // The arguments bundle must hold an intent URL. A null one is rejected a few lines down,
        // before extraction starts.
        String intentUrl = (intentArgs = ArgsFactory.mandateArgsFromBundle(S())).intentUrl;
        zb.b_2.a.f(StringUtils.concat("intent url arg = ", intentUrl));
        MandateIntentViewModel extractModel = getViewModel();
        g4_2.j("intentUrl", intentUrl);
        // Extracts the mandate data from the intent url in the view model's scope
        g4_2.w(v_2.i(extractModel), null, new ExtractDataCoroutine(extractModel, intentUrl, null), 3);
        LiveData state = getViewModel().state;
        j1_2 viewLifecycleOwner = t();
        j_2 stateConsumer = new j_2(5, this);
        // The observer is tied to the view lifecycle owner, so it stops getting state when the
        // view is destroyed and does not stack up on re-inflation.
        state.observe(viewLifecycleOwner, new l1_2(6, stateConsumer));
        MandateIntentBinding clickBinding = binding;
        if (clickBinding == null) {
            g4_2.J("binding");
            throw null;
        }
        clickBinding.autoPayButton.setOnClickListener(new ClickWrapper(5, this));
        androidx.databinding.i_2 rootBinding = binding;
        if (rootBinding == null) {
            g4_2.J("binding");
            throw null;
        }
        View root = rootBinding.w;
        g4_2.i("binding.root", root);
        return root;
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // Views inflated through this inflater get the fragment's component context, not the bare
        // activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field plus the lock make sure only one
        // FragmentComponentManager is ever created, even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs once. The wrapper and disableGetContextFix are both captured from the same underlying
     * context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.l();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = com.bumptech.glide.e_2.t0(super.l());
        }
    }

    @Override
    public final Context l() {
        ContextWrapper wrapper;
        // When the base context is gone, this returns null unless disableGetContextFix was set.
        // Otherwise it returns the cached wrapper, creating it if needed.
        if (super.l() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    /**
     * Every caller gets the same instance from the delegate.
     */
    public final MandateIntentViewModel getViewModel() {
        return (MandateIntentViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final p1_2 j() {
        return e4.c_2.w(this, super.j());
    }
}
