/*
 * A bottom sheet for choosing a payment instrument for a collect request, then paying or closing.
 * onCreateView inflates the binding and sets the view model and an instrument adapter on it. It
 * reads the collect arguments into initArgs and args, observes the view model's state and events
 * through the view lifecycle, and wires the pay and close buttons. onViewCreated then copies
 * initArgs and its amount into the view model and starts the initial job, so onCreateView must run
 * first. Attaching builds one component context wrapper and looks up the component once.
 */
package com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import androidx.fragment.app.FragmentSelfProducer;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.FunctionObserver;

import paymentdialog.CollectInitJob;
import app.ui.paymentdialog.PaymentDialogCallback;
import app.ui.paymentdialog.PaymentDialogClickListener;
import paymentdialog.PaymentDialogComponent;

import app.navargs.NavArgsParser;

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;


import checks.ArgumentChecks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.PaymentInstrumentDialogBinding;
import app.binding.PaymentInstrumentDialogBindingImpl;

import kotlin.jvm.internal.Reflection;

import adapters.PaymentInstrumentAdapter;

public final class PaymentInstrumentDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public static final int ZERO;
    /**
     * Built once by initializeComponentContext and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Created lazily under componentManagerLock. It is volatile so the unlocked check in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public String selectedInstrumentId;
    /**
     * Null until onCreateView. Each later read is null-checked and raises throwUninitialized if it
     * is still null.
     */
    public PaymentInstrumentDialogBinding binding;
    /**
     * A new adapter is made each time the view is created. Callback variant 0, which holds this
     * fragment, is passed to it.
     */
    public PaymentInstrumentAdapter adapter;
    /**
     * Set in onCreateView from the collect arguments. onViewCreated reads it and hands it to the
     * view model.
     */
    public CollectReqInitArgs initArgs;
    /** initArgs, as the sheet's click listener reads it. */
    public CollectReqInitArgs args;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run during the same attach, so this keeps the component lookup
     * to one run.
     */
    public boolean injected = false;
    /**
     * Creates the view model on its first getValue. Every access goes through getViewModel.
     */
    public final Lazy viewModel$delegate;

    static {
        ZERO = 0;
    }

    /** The flag the sheet's click listener reads (ZERO). */
    public static final int DEFAULT_FLAG = ZERO;

    public PaymentInstrumentDialogFragment() {
        // The store, extras and factory producers share one lazy owner, so all three resolve
        // against the same owner.
        FragmentSelfProducer ownerProducer = new FragmentSelfProducer(4, this);
        Lazy owner = ArgumentChecks.lazy(new StoreOwnerProducer(ownerProducer, 3));
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PaymentInstrumentDialogFragmentViewModel.class),
                new ViewModelStoreProducer(owner, 3),
                new ExtrasProducer(null, 3, owner),
                new ViewModelFactoryProducer(this, owner, 3));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach has no wrapper yet, so the check passes. After that the stored wrapper
        // must belong to the same activity, because it is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // The cast throws ClassCastException if the component does not implement
            // PaymentDialogComponent.
            injected = true;
            ((PaymentDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The library's onAttach(Context) forwards to the Activity overload when the host has an
        // activity, so setup may already be done. The next two steps then have no effect.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PaymentDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentChecks.checkParameter("inflater", inflater);
        // Passing false leaves attaching the root to the fragment manager.
        androidx.databinding.ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                com.valdano.simulator_offline.R.layout.fragment_payment_instrument_dialog, container, false);
        ArgumentChecks.checkExpression("inflate(\n            inf\u2026          false\n        )", inflate);
        PaymentInstrumentDialogBinding newBinding = this.binding = (PaymentInstrumentDialogBinding) inflate;
        PaymentInstrumentDialogFragmentViewModel model = getViewModel();
        PaymentInstrumentDialogBindingImpl bindingImpl = (PaymentInstrumentDialogBindingImpl) newBinding;
        // The view model is assigned straight onto the binding implementation. It is then marked
        // dirty and a rebind is scheduled, so layout expressions re-read it.
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(22);
        bindingImpl.requestRebind();
        androidx.databinding.ViewDataBinding binding = this.binding;
        if (binding == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        // This uses the view's lifecycle owner, so LiveData in the layout stops when the view is
        // destroyed, not when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        PaymentInstrumentAdapter adapter = this.adapter = new PaymentInstrumentAdapter(new PaymentDialogCallback(this, 0));
        PaymentInstrumentDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        binding2.instrumentsList.setAdapter(adapter);
        // initArgs must be set here in onCreateView: onViewCreated copies it into the view model and
        // fails through throwUninitialized if it is still null.
        CollectReqInitArgs args = NavArgsParser.fromBundleCollectInfo(requireArguments()).paymentInfo;
        this.initArgs = args;
        this.args = args;
        PaymentInstrumentDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        // If the arguments carry no collect info, throwUninitialized is raised before the binding
        // or the view model ever see a null.
        if (args == null) {
            ArgumentChecks.throwUninitialized("initArgs");
            throw null;
        }
        // Makes the collect arguments available to the layout's expressions.
        binding3.setArgs(args);
        // Both observers use the view's lifecycle owner. Callback variant 1 handles state and variant
        // 2 handles events.
        LiveData liveData = getViewModel().state;
        LifecycleOwner owner = getViewLifecycleOwner();
        PaymentDialogCallback listener = new PaymentDialogCallback(this, 1);
        // These observers are added again on every onCreateView, each bound to a new view
        // lifecycle owner. LiveData removes the old ones when the previous view's lifecycle
        // reaches destroyed, so they do not pile up.
        liveData.observe(owner, new FunctionObserver(3, listener));
        LiveData liveData2 = getViewModel().events;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        PaymentDialogCallback listener2 = new PaymentDialogCallback(this, 2);
        liveData2.observe(owner2, new FunctionObserver(3, listener2));
        PaymentInstrumentDialogBinding binding4 = this.binding;
        if (binding4 == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        // The pay and close buttons share one listener class. The integer tells them apart, and
        // both hold this fragment.
        PaymentDialogClickListener payListener = new PaymentDialogClickListener(this, 0);
        binding4.payButton.setOnClickListener(payListener);
        PaymentInstrumentDialogBinding binding5 = this.binding;
        if (binding5 == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        PaymentDialogClickListener closeListener = new PaymentDialogClickListener(this, 1);
        binding5.closeButton.setOnClickListener(closeListener);
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        ArgumentChecks.checkExpression("binding.root", root);
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper context, so inflated views see this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ArgumentChecks.checkParameter("view", view);
        PaymentInstrumentDialogFragmentViewModel model = getViewModel();
        // Reads initArgs rather than args. onCreateView sets both to the same object.
        CollectReqInitArgs args = initArgs;
        if (args == null) {
            ArgumentChecks.throwUninitialized("initArgs");
            throw null;
        }
        model.initArgs = args;
        // The amount is copied on its own without a null check. If getAmount returns null, the
        // view model's amount is null.
        model.amount = args.getAmount();
        PaymentInstrumentDialogFragmentViewModel vm2 = getViewModel();
        // Every call to onViewCreated launches a new job, for example when the view is recreated.
        // Running in viewModelScope cancels outstanding jobs when the view model is cleared.
        ArgumentChecks.launch(ViewModelKt.getViewModelScope(vm2), null, new CollectInitJob(vm2, null), 3);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Makes sure the manager exists, so the field is never returned while still null.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The first check avoids the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
     * Builds the wrapper only once. The fix flag is read from the same base context at that moment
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
    public final Context getContext() {
        ContextWrapper wrapper;
        // Returns null while there is no base context, unless the fix is disabled. In that case
        // the stored wrapper comes back even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    /**
     * The first call creates the view model through the lazy delegate. Later calls return the same
     * instance.
     */
    public final PaymentInstrumentDialogFragmentViewModel getViewModel() {
        return (PaymentInstrumentDialogFragmentViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the component's factory. The view model's constructor
        // takes a data source and a device helper, and the component can supply them.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
