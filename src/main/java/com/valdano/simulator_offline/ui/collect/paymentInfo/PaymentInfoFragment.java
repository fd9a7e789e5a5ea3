/*
 * Shows a merchant payment summary. The fragment inflates a data-bound layout and gives it a
 * Hilt-provided view model. Later it copies the merchant name, id, amount and message from its
 * navigation arguments into the view model's screen data, which the binding displays. onCreateView
 * must run before onViewCreated, because the latter reads the binding field to attach the proceed
 * button's listener. Attaching builds one component context wrapper and looks up the component
 * once. getContext, the layout inflater and the view model factory all go through that component.
 */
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentSelfProducer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

import app.navargs.NavArgsParser;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import checks.ArgumentChecks;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import kotlin.text.StringsKt;

import listeners.FragmentClickListener;

import com.valdano.simulator_offline.util.AnalyticsLogger;

import payment.model.MerchantPaymentScreenData;

import paymentinfo.PaymentInfoInjector;

import app.binding.PaymentInfoBinding;
import app.binding.PaymentInfoBindingImpl;



import kotlin.jvm.internal.Reflection;



public final class PaymentInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
    public static final int ZERO;
    /**
     * Wrapper around the base context, tied to this fragment's component.
     * initializeComponentContext builds it once, and getContext returns it from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, when the wrapper is built. When true, getContext returns the wrapper even after
     * the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Created lazily in generatedComponent under componentManagerLock. It is volatile so the
     * unlocked first check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until onCreateView assigns it. Every later read is null-checked and raises
     * throwUninitialized if it is still null.
     */
    public PaymentInfoBinding binding;
    /**
     * Set in onViewCreated from the navigation arguments and null before then.
     */
    public CollectReqInitArgs args;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the component lookup in the two onAttach overloads run only once per instance.
     */
    public boolean injected = false;
    /**
     * Lazy holder for the view model. Nothing is created until getValue, which is first called in
     * onCreateView.
     */
    public final Lazy viewModel$delegate;

    static {
        ZERO = 0;
    }

    public PaymentInfoFragment() {
        // All three producers below share one lazy owner, so the view model's store, creation
        // extras and factory resolve against the same owner.
        FragmentSelfProducer ownerProducer = new FragmentSelfProducer(3, this);
        Lazy owner = ArgumentChecks.lazy(new StoreOwnerProducer(ownerProducer, 2));
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentInfoViewModel.class),
                new ViewModelStoreProducer(owner, 2), new ExtrasProducer(null, 2, owner),
                new ViewModelFactoryProducer(this, owner, 2));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // On the first attach there is no wrapper yet, so the check passes. On any later attach it
        // passes only if the stored wrapper's activity is this same activity. The wrapper is never
        // rebuilt, so a reattach to another activity would otherwise keep the old one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads reach this step, and the Context overload's super call can
        // itself invoke this one. The flag keeps the lookup to a single run. The cast throws
        // ClassCastException if the component is not a PaymentInfoInjector.
        if (!injected) {
            injected = true;
            ((PaymentInfoInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, the library's onAttach(Context) calls the Activity
        // overload above, which already builds the wrapper and injects. The two steps below then
        // find nothing left to do.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PaymentInfoInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentChecks.checkParameter("inflater", inflater);
        // Passing false keeps the inflater from adding the view to container, because the fragment
        // manager attaches the returned root itself.
        androidx.databinding.ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater,
                com.valdano.simulator_offline.R.layout.fragment_payment_info, container, false);
        ArgumentChecks.checkExpression("inflate(inflater, R.layo\u2026t_info, container, false)", inflate);
        // The binding is kept in a field because onViewCreated reads it later to attach the pay
        // button listener.
        PaymentInfoBinding newBinding = this.binding = (PaymentInfoBinding) inflate;
        PaymentInfoViewModel viewModel = (PaymentInfoViewModel) viewModel$delegate.getValue();
        PaymentInfoBindingImpl bindingImpl = (PaymentInfoBindingImpl) newBinding;
        // The view model is assigned straight onto the binding implementation. The object is then
        // marked dirty and a rebind is scheduled, so the layout's expressions re-read it.
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(22);
        bindingImpl.requestRebind();
        androidx.databinding.ViewDataBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        // This uses the view's lifecycle, not the fragment's, so LiveData observed by the layout
        // stops updating when the view is destroyed, even if the fragment lives on.
        lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        View view = rootBinding.getRoot();
        ArgumentChecks.checkExpression("binding.root", view);
        return view;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper context, so views inflated through it see this
        // fragment's component instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ArgumentChecks.checkParameter("view", view);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        this.args = NavArgsParser.fromBundlePaymentInfo(requireArguments()).initArgs;
        PaymentInfoViewModel viewModel = (PaymentInfoViewModel) viewModel$delegate.getValue();
        CollectReqInitArgs initArgs = this.args;
        if (initArgs == null) {
            ArgumentChecks.throwUninitialized("args");
            throw null;
        }
        AnalyticsLogger.instance.d("init payment info screen data");
        String merchantName = initArgs.getMerchantName();
        String amount = initArgs.getAmount();
        String merchantId = initArgs.getMerchantId();
        String message = initArgs.getMessage();
        MerchantPaymentScreenData data = viewModel.uiState;
        data.getClass();
        // Each checkParameter throws if its getter returned null. All four checks run before any
        // LiveData is written, so a missing field leaves the screen data unchanged.
        ArgumentChecks.checkParameter("name", merchantName);
        ArgumentChecks.checkParameter("amount", amount);
        ArgumentChecks.checkParameter("id", merchantId);
        ArgumentChecks.checkParameter("message", message);
        data.merchantName.setValue(merchantName);
        data.merchantVpa.setValue(merchantId);
        data.amount.setValue(amount);
        // The merchant logo is looked up by the part of the merchant id before '@'.
        String merchantCode = (String) StringsKt.split(merchantId, new String[]{"@"}, false, 0).get(0);
        // Split with limit 0 always yields at least one element. For example, "shop@bank" gives
        // "shop", an id without '@' is used whole, and an empty id gives an empty code.
        ArgumentChecks.checkParameter("merchantCode", merchantCode);
        // The code is put into a fixed image path with a .png suffix and is not encoded, so any
        // characters in it go into the URL unchanged.
        String logoUrl = "https://img.payments.example/images/merchants/64/64/" + merchantCode + ".png";
        data.merchantImageURL.setValue(logoUrl);
        data.message.setValue(message);
        PaymentInfoBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        // The listener is attached last, after the screen data is filled. This needs the binding
        // from onCreateView, otherwise throwUninitialized is raised.
        FragmentClickListener listener = new FragmentClickListener(4, this);
        buttonBinding.proceedButton.setOnClickListener(listener);
    }

    /**
     * Only the first call, while the wrapper is null, builds it, so repeat calls from onAttach or
     * getContext return at once. The fix flag is read from the same base context at that moment
     * and never read again.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Makes sure the manager exists before the field is returned. On a first call the field
        // would otherwise still be null.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check skips the lock once the manager exists, and
        // the check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Returns null while the fragment has no base context, as a plain Fragment does. If the
        // fix is disabled, the wrapper is returned instead, even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the component's factory, so view models created through
        // the lazy delegate can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
