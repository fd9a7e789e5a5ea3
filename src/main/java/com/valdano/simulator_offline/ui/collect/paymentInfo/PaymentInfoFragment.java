package com.valdano.simulator_offline.ui.collect.paymentInfo;

import app.collect.checkcollectreq.ExtrasProducer;
import viewmodel.StoreOwnerProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import viewmodel.ViewModelStoreProducer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.p1_2;

import com.bumptech.glide.e_2;
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

import app.navargs.NavArgsParser;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import checks.ArgumentChecks;

import components.ComponentManager;

import factories.ViewModelFactories;

import lazyvalue.LazyValue;

import listeners.FragmentClickListener;

import logging.AnalyticsLogger;

import payment.model.MerchantPaymentScreenData;

import paymentinfo.PaymentInfoComponent;

import app.binding.PaymentInfoBinding;
import app.binding.PaymentInfoBindingImpl;

import preconditions.StateChecks;

import reflection.KotlinClasses;

import text.Strings;

/**
 * Shows the payment info screen. It fills the view model's screen data from the navigation
 * arguments and wires up the pay button.
 */
public final class PaymentInfoFragment extends a0_2 implements ComponentManager {
    public static final int ZERO;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile h_2 componentManager;
    public PaymentInfoBinding binding;
    public CollectReqInitArgs args;
    public final Object componentManagerLock = new Object();
    /**
     * Both attach overloads check and set this flag, so the component lookup runs at most once per
     * fragment instance.
     */
    public boolean injected = false;
    /**
     * Nothing here runs until getValue is first called, because both the store owner and the view
     * model are resolved lazily.
     */
    public final n1_2 viewModel$delegate;

    static {
        ZERO = 0;
    }

    public PaymentInfoFragment() {
        k1_2 ownerProducer = new k1_2(3, this);
        LazyValue owner = ArgumentChecks.lazy(new StoreOwnerProducer(ownerProducer, 2));
        viewModel$delegate = com.bumptech.glide.c_2.f(this, KotlinClasses.get(PaymentInfoViewModel.class),
                new ViewModelStoreProducer(owner, 2), new ExtrasProducer(null, 2, owner),
                new ViewModelFactoryProducer(this, owner, 2));
    }

    @Override
    public final void B(Activity activity) {
        U = true;
        ContextWrapper context = componentContext;
        // On the first attach there is no wrapper yet, so the check passes. On any later attach it
        // passes only if h_2.b of the stored wrapper is this same activity. The wrapper is never
        // rebuilt, so a reattach to another activity would otherwise keep the old one.
        StateChecks.checkState(context == null || h_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The lookup must come after initializeComponentContext, because it can build the
        // component manager from this fragment.
        if (!injected) {
            injected = true;
            ((PaymentInfoComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PaymentInfoComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        ArgumentChecks.checkParameter("inflater", inflater);
        androidx.databinding.i_2 inflate = androidx.databinding.c_2.a(inflater,
                com.valdano.simulator_offline.R.layout.fragment_payment_info, container);
        ArgumentChecks.checkExpression("inflate(inflater, R.layo\u2026t_info, container, false)", inflate);
        // The binding is kept in a field because O reads it later to attach the pay button
        // listener.
        PaymentInfoBinding newBinding = this.binding = (PaymentInfoBinding) inflate;
        PaymentInfoViewModel viewModel = (PaymentInfoViewModel) viewModel$delegate.getValue();
        PaymentInfoBindingImpl bindingImpl = (PaymentInfoBindingImpl) newBinding;
        bindingImpl.mViewModel = viewModel;
        // The |= on mDirtyFlags is a read-modify-write. Doing it under the binding's monitor keeps
        // a concurrent update of other bits from being lost.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x10L;
        }
        bindingImpl.i(22);
        bindingImpl.L();
        androidx.databinding.i_2 pVar = this.binding;
        // The binding field is re-read and null-checked before each use. The throw after
        // throwUninitialized keeps the branch terminating whatever that call returns.
        if (pVar == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        pVar.N(t());
        androidx.databinding.i_2 rootBinding = this.binding;
        if (rootBinding == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        View view = rootBinding.w;
        ArgumentChecks.checkExpression("binding.root", view);
        return view;
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // Views inflated for this fragment get a context built from this fragment rather than the
        // bare inflater's.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final void O(View view, Bundle savedInstanceState) {
        ArgumentChecks.checkParameter("view", view);
        // The args are parsed only once the view exists. Until then this.args is null, and any
        // read would fail through throwUninitialized.
        this.args = NavArgsParser.paymentInfoArgs(S()).initArgs;
        PaymentInfoViewModel viewModel = (PaymentInfoViewModel) viewModel$delegate.getValue();
        CollectReqInitArgs initArgs = this.args;
        if (initArgs == null) {
            ArgumentChecks.throwUninitialized("args");
            throw null;
        }
        AnalyticsLogger.instance.log("init payment info screen data");
        String merchantName = initArgs.getMerchantName();
        String amount = initArgs.getAmount();
        String merchantId = initArgs.getMerchantId();
        String message = initArgs.getMessage();
        MerchantPaymentScreenData data = viewModel.uiState;
        data.getClass();
        ArgumentChecks.checkParameter("name", merchantName);
        ArgumentChecks.checkParameter("amount", amount);
        ArgumentChecks.checkParameter("id", merchantId);
        ArgumentChecks.checkParameter("message", message);
        data.name.j(merchantName);
        data.id.j(merchantId);
        data.amount.j(amount);
        // The merchant logo is looked up by the part of the merchant id before '@'.
        String merchantCode = (String) Strings.split(merchantId, new String[]{"@"}).get(0);
        ArgumentChecks.checkParameter("merchantCode", merchantCode);
        // With merchant id "shop1@upi", merchantCode is "shop1" and the URL ends in
        // "/64/64/shop1.png". An id without '@' uses the whole id.
        String logoUrl = "https://img.payments.example/images/merchants/64/64/" + merchantCode + ".png";
        data.logoUrl.j(logoUrl);
        data.message.j(message);
        PaymentInfoBinding pVar = this.binding;
        if (pVar == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        FragmentClickListener listener = new FragmentClickListener(4, this);
        pVar.payButton.setOnClickListener(listener);
    }

    /**
     * Builds the wrapper and the disableGetContextFix flag together, and only once. Later calls
     * keep the first wrapper even if the base context changes.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.l();
            componentContext = new j_2(context, this);
            disableGetContextFix = e_2.t0(super.l());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The double-checked lock creates exactly one manager across threads. The field is
        // volatile so a second thread never sees a partly built instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context l() {
        ContextWrapper wrapper;
        // While the base context is null, this returns null unless disableGetContextFix was set.
        // Otherwise it returns the wrapper and creates it on first use.
        if (super.l() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final p1_2 j() {
        return ViewModelFactories.fragmentFactory(this, super.j());
    }
}
