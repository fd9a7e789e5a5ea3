package com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.NavController;

import k9.MandateDetailFragmentArgs;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import checks.ArgumentChecks;

import androidx.navigation.fragment.NavHostFragment;

import mandatedetail.MandateFragmentCallback;
import mandatedetail.MandateDetailInjector;
import mandatedetail.MpinNavDirection;

import app.binding.MandateDetailBase;
import app.binding.MandateDetailBinding;

import com.valdano.simulator_offline.util.AnalyticsLogger;

import app.inject.LogForwarder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Shows a mandate's details from its navigation args and forwards to the MPIN screen; the
 * component manager and context wrapper are built on first use.
 */
public final class MandateDetailFragment extends Fragment implements MandateFragmentCallback, GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public MandateDetailBase binding;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists and does not resolve to this activity, so the
        // fragment cannot be reused across activities.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((MandateDetailInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentChecks.checkParameterNotNull("inflater", inflater);
        androidx.databinding.ViewDataBinding inflated =
                DataBindingUtil.inflate(inflater, com.valdano.simulator_offline.R.layout.fragment_mandate_detail, container, false);
        ArgumentChecks.checkExpressionNotNull("inflate(inflater, R.layo\u2026detail, container, false)", inflated);
        this.binding = (MandateDetailBase) inflated;
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        MandateDetailBase mandateDetailBase =
                this.binding;
        if(mandateDetailBase==null){
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        MandateDetailArgs mandateDetailArgs =
                MandateDetailFragmentArgs.fromBundle(requireArguments()).mandateDetailArgs;
        MandateDetailBinding mandateDetailBase1 = (MandateDetailBinding) mandateDetailBase;
        mandateDetailBase1.mandateDetailArgs = mandateDetailArgs;
        synchronized (mandateDetailBase1) {
            // Bit 1 of dirtyFlags is set under the binding's own monitor before the rebind calls
            // below.
            mandateDetailBase1.mDirtyFlags |= 1L;
        }
        mandateDetailBase1.notifyPropertyChanged(5);
        mandateDetailBase1.requestRebind();
        MandateDetailBase mandateDetailBase2 =
                this.binding;
        if(mandateDetailBase2 == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
       else  mandateDetailBase2.setViewModel(this);
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if(rootBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        View v = rootBinding.getRoot();
        ArgumentChecks.checkExpressionNotNull("binding.root", v);
        return v;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with Hilt's context wrapper as its context, so views inflated through it
        // get that wrapper.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            // Built only once; later calls keep this first wrapper and the disableGetContext value
            // computed alongside it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void navigateToMpin(MandateDetailArgs args, String methodName) {
        ArgumentChecks.checkParameterNotNull("mandateDetailArgs", args);
        LogForwarder mLogger = AnalyticsLogger.logger;
        mLogger.d("Navigating from Mandate Detail to Mpin Fragment");
        NavController navigationController = NavHostFragment.findNavController(this);
        // The merchant id fills two consecutive arguments; the trailing 128 and null are passed to
        // MpinInitArgs as given.
        MpinInitArgs mpinInitArgs = new MpinInitArgs(args.getBankName(), args.getAmount(),
                args.getMerchantId(), args.getMerchantId(), args.getMerchantTransactionId(),
                PaymentUseCase.UPDATE_MANDATE_STATE, methodName, null);
        navigationController.navigate(new MpinNavDirection(mpinInitArgs));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck inside stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and disableGetContext is false;
        // otherwise the wrapper is built if needed and returned.
        if(super.getContext() == null && !this.disableGetContext)
            return null;
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to ViewModelFactories rather than used directly.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
