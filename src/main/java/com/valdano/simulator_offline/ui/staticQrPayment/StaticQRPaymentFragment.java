/*
 * Builds the static QR payment screen from navigation arguments. onCreateView inflates a
 * data-bound layout and reads the arguments bundle. It puts the merchant id in the title, the
 * merchant name in the hint and a logo address built from the part of the id before '@' into the
 * binding, then sets itself as the layout's handler. The other members follow Hilt's fragment
 * pattern: onAttach builds a component-backed context wrapper once and marks the fragment
 * injected, getContext and onGetLayoutInflater hand out that wrapper, and generatedComponent
 * lazily creates the component manager under a lock.
 */
package com.valdano.simulator_offline.ui.staticQrPayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AmountInputBinding;
import app.binding.AmountInputBindingImpl;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.ui.staticQrPayment.model.StaticQRPaymentArgs;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.text.StringsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import navargs.NavArgs;

import dagger.hilt.internal.Preconditions;

import staticqr.FragmentInjector;
import staticqr.StaticQRActions;

public final class StaticQRPaymentFragment extends Fragment implements GeneratedComponentManager, StaticQRActions {

    /**
     * Built once by injectIfNeeded from the host context; it stays null until the first attach, or
     * until a getContext call that runs injectIfNeeded.
     */
    public ContextWrapper componentContext;

    /**
     * Read from Hilt's flag at the moment the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the superclass context is null.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set in onCreateView; every later read checks it again and throws the uninitialized-property
     * error instead of failing with a plain NullPointerException.
     */
    public AmountInputBinding binding;

    /**
     * Read in onCreateView through requireArguments, which throws IllegalStateException when the
     * fragment was created without an arguments bundle.
     */
    public StaticQRPaymentArgs initArgs;

    public final Object componentLock = new Object();

    /**
     * Keeps the injection step to one run, even when both onAttach overloads are called or attach
     * happens again.
     */
    public boolean injected = false;


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-backed wrapper, so views inflated for this
        // fragment see that context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentChecks.checkParameterNotNull("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                com.valdano.simulator_offline.R.layout.fragment_static_qr_payment, container, false);
        ArgumentChecks.checkExpressionNotNull("inflate(\n            inf\u2026ontainer, false\n        )", inflated);
        this.binding = (AmountInputBinding) inflated;
        StaticQRPaymentArgs args = NavArgs.fromBundle(requireArguments()).initArgs;
        this.initArgs = args;
        AmountInputBinding merchantIdBinding = this.binding;
        if (merchantIdBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        if (args == null) {
            ArgumentChecks.throwUninitializedProperty("initArgs");
            throw null;
        }
        String merchantId = args.getMerchantId();
        // The title is written straight into the binding's fields: the dirty flag marks it for the
        // next rebind, notifyPropertyChanged informs listeners, and requestRebind schedules the
        // pass that copies it into the views.
        AmountInputBindingImpl bindingImpl = (AmountInputBindingImpl) merchantIdBinding;
        bindingImpl.mTitle = merchantId;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(10);
        bindingImpl.requestRebind();
        AmountInputBinding merchantNameBinding = this.binding;
        if (merchantNameBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        StaticQRPaymentArgs nameArgs = this.initArgs;
        if (nameArgs == null) {
            ArgumentChecks.throwUninitializedProperty("initArgs");
            throw null;
        }
        merchantNameBinding.setHint(nameArgs.getMerchantName());
        AmountInputBinding logoBinding = this.binding;
        if (logoBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        StaticQRPaymentArgs logoArgs = this.initArgs;
        if (logoArgs == null) {
            ArgumentChecks.throwUninitializedProperty("initArgs");
            throw null;
        }
        // The merchant code is the part of the merchant id before '@'
        String merchantCode = (String) StringsKt.split(logoArgs.getMerchantId(), new String[]{"@"}, false, 0).get(0);
        ArgumentChecks.checkParameterNotNull("merchantCode", merchantCode);
        // Example: merchant id "SHOP1@upi" splits into "SHOP1" and "upi", so the logo path ends in
        // "SHOP1.png"; an id without '@' is used whole as the code.
        logoBinding.setIconUrl("https://img.payments.example/images/merchants/64/64/" + merchantCode + ".png");
        ViewDataBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // Tying the binding to the view lifecycle owner lets LiveData expressions in the layout
        // update only while this view exists.
        ownerBinding.setLifecycleOwner(getViewLifecycleOwner());
        AmountInputBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // The layout's actions call back into this fragment, which implements StaticQRActions.
        fragmentBinding.setHandler(this);
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        ArgumentChecks.checkExpressionNotNull("binding.root", root);
        return root;
    }

    /**
     * The null check makes the wrapper creation run once, and the fix flag is read from the same
     * host context at that moment.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A second attach is accepted only when it targets the activity the existing wrapper was
        // built around; reattaching a retained fragment to another activity fails this check.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // When the superclass context is null (the fragment is detached) and the fix is not
        // disabled, null is returned. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            injectIfNeeded();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework default, so ViewModels requested without an
        // explicit factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
