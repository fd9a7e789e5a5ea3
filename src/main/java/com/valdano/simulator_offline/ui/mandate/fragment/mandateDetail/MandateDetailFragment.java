package com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.c_2;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.p1_2;

import navigation.NavigationController;

import app.navargs.NavArgsParser;

import com.bumptech.glide.e_2;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import checks.ArgumentChecks;

import inject.ComponentSupplier;

import mandatedetail.MandateFragmentCallback;
import mandatedetail.MandateDetailInjector;
import mandatedetail.MpinNavDirection;

import app.binding.MandateDetailBase;
import app.binding.MandateDetailBinding;

import log.AnalyticsLogger;

import app.inject.LogForwarder;

import preconditions.StateChecks;

import viewmodel.ViewModelFactories;

/**
 * Shows a mandate's details from its navigation args and forwards to the MPIN screen; the
 * component manager and context wrapper are built on first use.
 */
public final class MandateDetailFragment extends a0_2 implements MandateFragmentCallback, ComponentSupplier {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public volatile h_2 componentManager;
    public boolean injected = false;
    public MandateDetailBase binding;

    @Override
    public final void B(Activity activity) {
        U = true;
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists and does not resolve to this activity, so the
        // fragment cannot be reused across activities.
        StateChecks.checkState(
                contextWrapper == null || h_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNecessary();
        // The injected flag makes the component lookup run once, even when both B and C reach this
        // point.
        if (!injected) {
            injected = true;
            ((MandateDetailInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((MandateDetailInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        ArgumentChecks.checkParameterNotNull("inflater", inflater);
        androidx.databinding.i_2 inflated =
                c_2.a(inflater, com.valdano.simulator_offline.R.layout.fragment_mandate_detail, container);
        ArgumentChecks.checkExpressionNotNull("inflate(inflater, R.layo\u2026detail, container, false)", inflated);
        this.binding = (MandateDetailBase) inflated;
        inflated.N(t());
        MandateDetailBase mandateDetailBase =
                this.binding;
        if(mandateDetailBase==null){
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        MandateDetailArgs mandateDetailArgs =
                NavArgsParser.fromBundleMandateDetail(S()).mandateDetailArgs;
        MandateDetailBinding mandateDetailBase1 = (MandateDetailBinding) mandateDetailBase;
        mandateDetailBase1.mandateDetailArgs = mandateDetailArgs;
        synchronized (mandateDetailBase1) {
            // Bit 1 of dirtyFlags is set under the binding's own monitor before the rebind calls
            // below.
            mandateDetailBase1.dirtyFlags |= 1L;
        }
        mandateDetailBase1.i(5);
        mandateDetailBase1.L();
        MandateDetailBase mandateDetailBase2 =
                this.binding;
        if(mandateDetailBase2 == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
       else  mandateDetailBase2.setViewModel(this);
        androidx.databinding.i_2 rootBinding = this.binding;
        if(rootBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        View v = rootBinding.w;
        ArgumentChecks.checkExpressionNotNull("binding.root", v);
        return v;
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater original = super.I(savedInstanceState);
        // The inflater is cloned with the j_2 wrapper as its context, so views inflated through it
        // get that wrapper.
        return original.cloneInContext(new j_2(original, this));
    }

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            // Built only once; later calls keep this first wrapper and the disableGetContext value
            // computed alongside it.
            this.componentContext = new j_2(super.l(), this);
            this.disableGetContext = e_2.t0(super.l());
        }
    }

    public final void navigateToMpin(MandateDetailArgs args, String methodName) {
        ArgumentChecks.checkParameterNotNull("mandateDetailArgs", args);
        LogForwarder mLogger = AnalyticsLogger.logger;
        mLogger.log("Navigating from Mandate Detail to Mpin Fragment");
        NavigationController navigationController = com.bumptech.glide.c_2.j(this);
        // The merchant id fills two consecutive arguments; the trailing 128 and null are passed to
        // MpinInitArgs as given.
        MpinInitArgs mpinInitArgs = new MpinInitArgs(args.getBankName(), args.getAmount(),
                args.getMerchantId(), args.getMerchantId(), args.getMerchantTransactionId(),
                PaymentUseCase.UPDATE_MANDATE_STATE, methodName, null, 128, null);
        navigationController.navigate(new MpinNavDirection(mpinInitArgs));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck inside stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null)
                    this.componentManager = new h_2(this);
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context l() {
        // Returns null only when the base context is null and disableGetContext is false;
        // otherwise the wrapper is built if needed and returned.
        if(super.l() == null && !this.disableGetContext)
            return null;
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public final p1_2 j() {
        // The default factory is handed to ViewModelFactories rather than used directly.
        p1_2 defaultFactory = super.j();
        return ViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
