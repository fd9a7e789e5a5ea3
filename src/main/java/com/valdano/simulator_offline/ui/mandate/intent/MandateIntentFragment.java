/*
 * Shows a bottom sheet that reads a mandate intent url from its arguments, has
 * MandateIntentViewModel extract data from it, and reflects that view model in a data-bound
 * layout. Hilt setup comes first: the onAttach overloads build the component context wrapper and
 * look up the generated component once. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then route through Hilt's wrappers and factory. The view
 * model is built lazily on the first getViewModel call, which happens inside onCreateView after
 * attach. onCreateView then launches the extraction, observes state and wires the auto-pay button.
 */
package com.valdano.simulator_offline.ui.mandate.intent;

import checks.ArgumentChecks;

import app.collect.checkcollectreq.ExtrasProducer;
import app.collect.checkcollectreq.FragmentOwnerProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import androidx.lifecycle.ViewModelKt;
import app.collect.checkcollectreq.ViewModelStoreProducer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.ScreenStateObserver;
import androidx.fragment.app.FragmentSelfProducer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import e5.ClickWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.nav.mandate.ExtractDataCoroutine;
import app.nav.mandate.MandateIntentFragmentArgs;
import mandateintent.MandateIntentInjector;

import app.binding.MandateIntentBinding;
import app.binding.MandateIntentBindingImpl;

import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;

import wb.ArgsFactory;

public final class MandateIntentFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public static final int STABLE;
    /**
     * Built once by initializeComponentContext. While it is null the fragment counts as never
     * attached, which is what lets the first onAttach(Activity) pass its check.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager; it is written only under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public MandateIntentBinding binding;
    public MandateIntentFragmentArgs intentArgs;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy viewModelDelegate;

    static {
        STABLE = 0;
    }

    public MandateIntentFragment() {
        FragmentSelfProducer ownerProducer = new FragmentSelfProducer(7, this);
        Lazy owner = ArgumentChecks.lazy(new FragmentOwnerProducer(ownerProducer, 6));
        // createViewModelLazy only stores the producers; no view model exists until getValue runs.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MandateIntentViewModel.class),
                new ViewModelStoreProducer(owner, 6),
                new ExtrasProducer(null, 6, owner), new ViewModelFactoryProducer(this, owner, 6));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a second attach comes from a different activity; a
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for the same attach, so this flag makes the component lookup happen
        // only once.
        if (!injected) {
            injected = true;
            ((MandateIntentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MandateIntentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        ArgumentChecks.checkNotNullParameter("inflater", inflater);
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater,
                com.valdano.simulator_offline.R.layout.fragment_mandate_intent, group, false);
        ArgumentChecks.checkNotNullExpressionValue("inflate(inflater, R.layo\u2026intent, container, false)", inflated);
        // The same object is cast to MandateIntentBindingImpl next to set its view model field
        // directly, so the layout must produce that class or the cast throws ClassCastException.
        MandateIntentBinding mandateBinding = binding = (MandateIntentBinding) inflated;
        MandateIntentViewModel model = getViewModel();
        MandateIntentBindingImpl bindingImpl = (MandateIntentBindingImpl) mandateBinding;
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            // The dirty flag is changed under the binding's own lock; the notify and rebind calls
            // then make layout expressions read the new view model.
            bindingImpl.dirtyFlags |= 0x200L;
        }
        bindingImpl.notifyPropertyChanged(22);
        bindingImpl.requestRebind();
        androidx.databinding.ViewDataBinding lifecycleBinding = binding;
        // binding was assigned a non-null value above, so on this path the check passes; it only
        // throws if binding is read before being set.
        if (lifecycleBinding == null) {
            ArgumentChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Data binding only observes LiveData in the layout once it has a lifecycle owner; the
        // view's owner stops that observation when the view is destroyed.
        lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
        String intentUrl = (intentArgs = ArgsFactory.mandateArgsFromBundle(requireArguments())).intentUrl;
        com.valdano.simulator_offline.util.AnalyticsLogger.d(ArgumentChecks.concat("intent url arg = ", intentUrl));
        // Each onCreateView launches a new extraction, so a recreated view starts another run in
        // the same view model.
        MandateIntentViewModel extractModel = getViewModel();
        ArgumentChecks.checkNotNullParameter("intentUrl", intentUrl);
        // Extracts the mandate data from the intent url in the view model's scope
        ArgumentChecks.launch(ViewModelKt.getViewModelScope(extractModel), null, new ExtractDataCoroutine(extractModel, intentUrl, null), 3);
        LiveData state = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ScreenStateObserver stateConsumer = new ScreenStateObserver(5, this);
        // Tied to the view lifecycle, this observer is removed with the view, so recreation does
        // not stack observers.
        state.observe(viewLifecycleOwner, new FunctionObserver(6, stateConsumer));
        MandateIntentBinding clickBinding = binding;
        if (clickBinding == null) {
            ArgumentChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        clickBinding.autoPayButton.setOnClickListener(new ClickWrapper(5, this));
        androidx.databinding.ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            ArgumentChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        ArgumentChecks.checkNotNullExpressionValue("binding.root", root);
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater whose context is the fragment's Hilt wrapper, so
        // views inflated here see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Before attach the base context is null and the flag is false, so this returns null as a
        // plain Fragment would; after attach it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    public final MandateIntentViewModel getViewModel() {
        return (MandateIntentViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models with injected
        // constructors, such as MandateIntentViewModel, can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
