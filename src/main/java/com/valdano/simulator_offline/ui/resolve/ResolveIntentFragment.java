package com.valdano.simulator_offline.ui.resolve;

import app.collect.checkcollectreq.ExtrasProducer;
import app.collect.checkcollectreq.FragmentOwnerProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import app.collect.checkcollectreq.ViewModelStoreProducer;

import aa.IntentParams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.j1_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.p1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import db.v_2;

import g4.g4_2;

import ia.b_2;

import m4.g_2;

import app.inject.j_2;

import app.nav.resolve.ResolveIntentContinuation;
import app.nav.resolve.ResolveIntentFragmentArgs;
import app.nav.resolve.ResolveIntentInjector;
import app.nav.resolve.ResolveNavigator;

import app.binding.SingleRootBinding;

import app.reflect.m_2;

import w5.a_2;

import wb.ArgsFactory;

/**
 * Dialog fragment for resolving an intent URL. By default, dismissing it ends the host activity
 * with a cancelled result.
 */
public final class ResolveIntentFragment extends g_2 implements b_2 {
    public static final int STABLE;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public ResolveIntentFragmentArgs intentArgs;
    public String intentUrl;
    public SingleRootBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelDelegate;
    public boolean finishOnDismiss;

    static {
        STABLE = 0;
    }

    public ResolveIntentFragment() {
        k1_2 ownerProducer = new k1_2(8, this);
        la.c_2 owner = g4_2.x(new FragmentOwnerProducer(ownerProducer, 7));
        viewModelDelegate = com.bumptech.glide.c_2.f(this, m_2.a(ResolveIntentViewModel.class),
                new ViewModelStoreProducer(owner, 7),
                new ExtrasProducer(null, 7, owner), new ViewModelFactoryProducer(this, owner, 7));
        // Starts true, so a dismiss before any other path clears the flag finishes the activity.
        finishOnDismiss = true;
    }

    @Override
    public final void B(Activity activity) {
        U = true;
        ContextWrapper wrapper = componentContext;
        a_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ResolveIntentInjector) c()).getClass();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ResolveIntentInjector) c()).getClass();
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup group) {
        g4_2.j("inflater", inflater);
        androidx.databinding.i_2 inflated = androidx.databinding.c_2.a(inflater,
                com.valdano.simulator_offline.R.layout.fragment_resolve_intent, group);
        g4_2.i("inflate(\n            inf\u2026ontainer, false\n        )", inflated);
        (binding = (SingleRootBinding) inflated).N(t());
        ResolveIntentFragmentArgs args = intentArgs = ArgsFactory.resolveArgsFromBundle(S());
        j_2 logger = zb.b_2.a;
        String url = args.intentUrl;
        logger.f("intent url arg = " + url);
        g4_2.j("intentUrl", url);
        logger.f("extracting data from intent url");
        // The URL is null-checked first. IntentParams is built here so the view model gets parsed
        // data rather than the raw string.
        IntentParams intentParams = new IntentParams(url);
        ResolveIntentViewModel viewModel = getViewModel();
        // Validates the intent data in the view model's scope
        g4_2.w(v_2.i(viewModel), null, new ResolveIntentContinuation(viewModel, intentParams, null), 3);
        LiveData status = getViewModel().status;
        j1_2 viewLifecycleOwner = t();
        ResolveNavigator navigator = new ResolveNavigator(this);
        // status is handled by ResolveNavigator and result by the fragment's consumer. Both are
        // tied to the view lifecycle, so they stop when the view is destroyed.
        status.observe(viewLifecycleOwner, new l1_2(7, navigator));
        LiveData result = getViewModel().result;
        j1_2 resultLifecycleOwner = t();
        androidx.fragment.app.j_2 resultConsumer = new androidx.fragment.app.j_2(6, this);
        result.observe(resultLifecycleOwner, new l1_2(7, resultConsumer));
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
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void M() {
        super.M();
        // Each time M() runs, the flag is set back to true. A dismiss after this point finishes
        // the activity, even if the flag had been cleared earlier.
        finishOnDismiss = true;
        Dialog dialog = this.z0;
        Window window;
        View decorView;
        View view;
        // The dialog, its window or its decor view may be missing. In that case view stays null
        // and nothing is changed.
        if (dialog != null && (window = dialog.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            view = decorView.findViewById(com.valdano.simulator_offline.R.id.touch_outside);
        } else {
            view = null;
        }
        // Touches outside the sheet no longer dismiss it
        if (view != null) {
            view.setOnClickListener(null);
        }
    }

    @Override
    public final Object c() {
        // Same double-checked locking as in the mandate fragment: one FragmentComponentManager per
        // fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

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
        // Returns null when detached, unless disableGetContextFix was captured as set.
        if (super.l() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        g4_2.j("dialog", dialog);
        // The result must be set before finish() to reach the caller. 0 is
        // Activity.RESULT_CANCELED. super.onDismiss still runs either way.
        if (finishOnDismiss) {
            Activity activity = R();
            activity.setResult(0);
            activity.finish();
        }
        super.onDismiss(dialog);
    }

    public final ResolveIntentViewModel getViewModel() {
        return (ResolveIntentViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final p1_2 j() {
        return e4.c_2.w(this, super.j());
    }
}
