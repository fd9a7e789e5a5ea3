/*
 * Shows a bottom sheet that resolves an incoming intent url. onCreateView reads the url from the
 * arguments, wraps it in IntentParams and launches work in ResolveIntentViewModel. It then sends
 * the view model's status to ResolveNavigator and its result to a screen state observer. Hilt
 * setup mirrors the mandate sheet: onAttach builds the context wrapper and looks up the component
 * once, and the view model comes from the fragment's Hilt factory on first use. finishOnDismiss
 * links onStart and onDismiss. onStart sets it, and onDismiss cancels and finishes the host
 * activity only while it is still set, intentData is not a non-intent flow, and the activity is
 * neither finishing nor changing configuration.
 */
package com.valdano.simulator_offline.ui.resolve;

import app.collect.checkcollectreq.ExtrasProducer;
import app.collect.checkcollectreq.FragmentOwnerProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import app.collect.checkcollectreq.ViewModelStoreProducer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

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

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentSelfProducer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.lifecycle.FunctionObserver;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import checks.ArgumentChecks;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.inject.LogForwarder;

import app.nav.resolve.ResolveIntentContinuation;
import app.nav.resolve.ResolveIntentFragmentArgs;
import app.nav.resolve.ResolveInjector;
import app.nav.resolve.ResolveNavigator;

import app.binding.SingleRootBinding;

import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;

import wb.ArgsFactory;

public final class ResolveIntentFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public static final int STABLE;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until onCreateView parses the arguments. onDismiss treats null as an intent flow, so a
     * sheet dismissed before its view exists still finishes the activity.
     */
    public ResolveIntentFragmentArgs intentData;
    public String intentUrl;
    public SingleRootBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy viewModelDelegate;
    /**
     * onDismiss writes its combined value back here, so once it turns false it stays false until
     * the next onStart.
     */
    public boolean finishOnDismiss;

    static {
        STABLE = 0;
    }

    public ResolveIntentFragment() {
        // The view model is scoped to this fragment, made by its default (Hilt) factory.
        FragmentSelfProducer ownerProducer = new FragmentSelfProducer(8, this);
        Lazy owner = ArgumentChecks.lazy(new FragmentOwnerProducer(ownerProducer, 7));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResolveIntentViewModel.class),
                new ViewModelStoreProducer(owner, 7),
                new ExtrasProducer(null, 7, owner), new ViewModelFactoryProducer(this, owner, 7));
        finishOnDismiss = true;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if a second attach comes from a different activity; the
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ResolveInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike onAttach(Activity), this overload does no activity check; it only makes sure the
        // wrapper exists and the component lookup has run.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ResolveInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        ArgumentChecks.checkNotNullParameter("inflater", inflater);
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                com.valdano.simulator_offline.R.layout.fragment_resolve_intent, group, false);
        ArgumentChecks.checkNotNullExpressionValue("inflate(\n            inf\u2026ontainer, false\n        )", inflated);
        (binding = (SingleRootBinding) inflated).setLifecycleOwner(getViewLifecycleOwner());
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        ResolveIntentFragmentArgs args = intentData = ArgsFactory.resolveArgsFromBundle(requireArguments());
        LogForwarder logger = com.valdano.simulator_offline.util.AnalyticsLogger.logger;
        String url = args.intentUrl;
        logger.d("intent url arg = " + url);
        // A null url fails here, before IntentParams is built or any coroutine starts.
        ArgumentChecks.checkNotNullParameter("intentUrl", url);
        logger.d("extracting data from intent url");
        IntentParams intentParams = new IntentParams(url);
        // Each onCreateView builds fresh IntentParams and launches another run, so a recreated
        // view repeats the work in the same view model.
        ResolveIntentViewModel viewModel = getViewModel();
        // Validates the intent data in the view model's scope
        ArgumentChecks.launch(ViewModelKt.getViewModelScope(viewModel), null, new ResolveIntentContinuation(viewModel, intentParams, null), 3);
        LiveData status = getViewModel().status;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResolveNavigator navigator = new ResolveNavigator(this);
        // Both observers use the view's lifecycle owner, so they are removed with the view and not
        // stacked on recreation.
        status.observe(viewLifecycleOwner, new FunctionObserver(7, navigator));
        LiveData result = getViewModel().result;
        LifecycleOwner resultLifecycleOwner = getViewLifecycleOwner();
        androidx.fragment.app.ScreenStateObserver resultConsumer = new androidx.fragment.app.ScreenStateObserver(6, this);
        result.observe(resultLifecycleOwner, new FunctionObserver(7, resultConsumer));
        ViewDataBinding rootBinding = binding;
        // binding was assigned a non-null value above, so this path does not throw here.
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
        // Views are inflated through a clone of the inflater whose context is the fragment's Hilt
        // wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each time onStart runs, the flag is set back to true. A dismiss after this point finishes
        // the activity, even if the flag had been cleared earlier.
        finishOnDismiss = true;
        Dialog dialog = getDialog();
        Window window;
        View decorView;
        View view;
        // Any missing link (no dialog, window or decor view) leaves view null, and then the sheet
        // keeps its default outside-touch behavior.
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
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Double-checked: the volatile field is read without the lock, and the lock
                    // only guards the one-time creation.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; the flag is read from the same base context at
        // that moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Before attach the base context is null and the flag is false, so this returns null like
        // a plain Fragment; after attach it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ArgumentChecks.checkNotNullParameter("dialog", dialog);
        // The result must be set before finish() to reach the caller. super.onDismiss still runs
        // either way.
        // The sheet is also dismissed when the activity finishes (a result screen has answered
        // the caller) or is recreated; neither cancels the request.
        // A scanned code's sheet (not an intent flow) has no caller to answer: the user stays in the app.
        finishOnDismiss = finishOnDismiss && (intentData == null || intentData.isIntentFlow);
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        if (finishOnDismiss && !requireActivity().isFinishing() && !requireActivity().isChangingConfigurations()) {
            Activity activity = requireActivity();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
        super.onDismiss(dialog);
    }

    public final ResolveIntentViewModel getViewModel() {
        return (ResolveIntentViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so ResolveIntentViewModel can receive its
        // injected repository.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
