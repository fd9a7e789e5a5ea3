package com.valdano.simulator_offline.ui.template.templateInfo;

import adapters.TemplateAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.j_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.l1_2;

import app.binding.TemplateInfoBinding;
import app.binding.TemplateInfoBindingImpl;

import checks.ArgumentChecks;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.FragmentComponentImpl;

import extensions.StringExtensions;

import factories.FragmentFactories;

import lazy.LazyValue;

import preconditions.StateChecks;

import prefs.SharedPrefProvider;

import app.collect.checkcollectreq.ExtrasProducer;
import producers.LazyInitializer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;

import reflect.KotlinClasses;

import scopes.ViewModelScopes;

import app.template.EditorActionHandler;
import templateinfo.LoadTemplatesBlock;
import templateinfo.SaveMerchantBlock;
import templateinfo.TemplateInfoInjector;
import templateinfo.TemplateInfoMenuProvider;
import templateinfo.TemplateInfoNavigator;

import templates.TemplateInfoHandler;

/**
 * Screen where the merchant id is entered and stored in shared preferences, then the templates for
 * that merchant are loaded and listed.
 */
public final class TemplateInfoFragment extends Fragment implements TemplateInfoHandler, TemplateInfoNavigator, ComponentProvider {

    public static final int DEFAULT_MERCHANT_INDEX;

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public TemplateInfoBinding binding;

    public TemplateAdapter templateAdapter;

    public SharedPrefProvider sharedPrefProvider;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The view model is created on the first getValue and reused after that. The owner lookup in
     * the constructor is also deferred until then.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        DEFAULT_MERCHANT_INDEX = 0;
    }


    public TemplateInfoFragment() {
        k1_2 ownerProducer = new k1_2(9, this);
        LazyValue owner = ArgumentChecks.lazy(new LazyInitializer(ownerProducer, 8));
        viewModel$delegate = com.bumptech.glide.c_2.f(this, KotlinClasses.classOf(TemplateInfoViewModel.class),
                new ViewModelStoreProducer(owner, 8), new ExtrasProducer(null, 8, owner),
                new ViewModelFactoryProducer(this, owner, 8));
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        ArgumentChecks.checkParameterNotNull("inflater", inflater);
        ViewDataBinding inflated = DataBindingUtil.a(inflater,
                com.valdano.simulator_offline.R.layout.fragment_template_info, container);
        ArgumentChecks.checkExpressionNotNull("inflate(\n            inf\u2026ontainer, false\n        )", inflated);
        TemplateInfoBinding templateInfoBinding = (TemplateInfoBinding) inflated;
        this.binding = templateInfoBinding;
        // This is the first use of the delegate, so the view model is created here if it does not
        // exist yet.
        TemplateInfoViewModel viewModel = (TemplateInfoViewModel) viewModel$delegate.getValue();
        TemplateInfoBindingImpl bindingImpl = (TemplateInfoBindingImpl) templateInfoBinding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // The dirty bit is set under the binding's monitor, the same pattern as in the payment
            // screen.
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.i(19);
        bindingImpl.L();
        templateInfoBinding.setFragment(this);
        // The adapter is kept in a field as well as attached to the list, so the fragment can
        // reach it later.
        TemplateAdapter adapter = templateAdapter = new TemplateAdapter(this);
        templateInfoBinding.templateList.setAdapter(adapter);
        ViewDataBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ownerBinding.N(t());
        R().l(new TemplateInfoMenuProvider(0, this), t());
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        View root = rootBinding.w;
        ArgumentChecks.checkExpressionNotNull("binding.root", root);
        return root;
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void O(View view, Bundle savedInstanceState) {
        ArgumentChecks.checkParameterNotNull("view", view);
        TemplateInfoBinding filterBinding = this.binding;
        if (filterBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // Typed merchant ids are upper-cased as they are entered.
        InputFilter[] filters = {new InputFilter.AllCaps()};
        filterBinding.merchantIdInput.setFilters(filters);
        SharedPrefProvider prefProvider = this.sharedPrefProvider;
        if (prefProvider == null) {
            ArgumentChecks.throwUninitializedProperty("sharedPrefProvider");
            throw null;
        }
        // A missing key falls back to "", which counts as empty. An empty id only shows an error
        // and starts no loading.
        String savedMerchantId = prefProvider.getString("MERCHANT_ID", "");
        boolean isEmpty = savedMerchantId == null || savedMerchantId.length() == 0;
        if (isEmpty) {
            TemplateInfoBinding errorBinding = this.binding;
            if (errorBinding == null) {
                ArgumentChecks.throwUninitializedProperty("binding");
                throw null;
            }
            String error = q(com.valdano.simulator_offline.R.string.please_enter_merchant_id);
            errorBinding.merchantIdInput.setError(error);
        } else {
            TemplateInfoBinding textBinding = this.binding;
            if (textBinding == null) {
                ArgumentChecks.throwUninitializedProperty("binding");
                throw null;
            }
            textBinding.merchantIdInput.setText(savedMerchantId);
            // Restoring a saved id goes through the same path as a new entry. It rewrites the
            // stored value, starts the loads and observes the results.
            this.saveMerchantId(savedMerchantId);
        }

        TemplateInfoBinding listenerBinding = this.binding;
        if (listenerBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        EditorActionHandler handler = new EditorActionHandler(this);
        listenerBinding.merchantIdInput.setOnEditorActionListener(handler);
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.l();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = com.bumptech.glide.e_2.t0(super.l());
        }
    }

    @Override
    public final void B(Activity activity) {
        U = true;
        ContextWrapper currentContext = this.componentContext;
        StateChecks.checkState(currentContext == null || FragmentComponentManager.b(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // sharedPrefProvider is set only here or in C. View setup and saveMerchantId throw if
            // they run before an attach.
            sharedPrefProvider = (SharedPrefProvider) ((FragmentComponentImpl) (TemplateInfoInjector) generatedComponent())
                    .singletonComponent.sharedPrefProviderProvider.get();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            sharedPrefProvider = (SharedPrefProvider) ((FragmentComponentImpl) (TemplateInfoInjector) generatedComponent())
                    .singletonComponent.sharedPrefProviderProvider.get();
        }
    }

    /**
     * Same double-checked locking as in the payment screen.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context l() {
        ContextWrapper wrapper;
        // null without a base context unless the fix is disabled, as in the payment screen.
        if (super.l() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            injectIfNeeded();
            wrapper = componentContext;
        }
        return wrapper;
    }

    /**
     * Null or empty ids are ignored without any error shown. Otherwise the id is stored, the
     * template and merchant blocks are started, and the merged items are observed.
     */
    public final void saveMerchantId(String merchantId) {
        if (merchantId != null && merchantId.length() != 0) {
            SharedPrefProvider prefProvider = this.sharedPrefProvider;
            if (prefProvider == null) {
                ArgumentChecks.throwUninitializedProperty("sharedPrefProvider");
                throw null;
            }
            ArgumentChecks.checkParameterNotNull("value", merchantId);
            // apply() writes to disk in the background. The new value is visible to reads in this
            // process right away, but the disk write can still be pending.
            prefProvider.preferences.edit().putString("MERCHANT_ID", merchantId).apply();
            ViewModelLazy viewModelLazy = this.viewModel$delegate;
            TemplateInfoViewModel viewModel = (TemplateInfoViewModel) viewModelLazy.getValue();
            // The two blocks are started separately, and nothing here orders their completion
            // relative to each other.
            ArgumentChecks.launch(ViewModelScopes.scopeOf(viewModel), null, new LoadTemplatesBlock(viewModel, null), 3);
            TemplateInfoViewModel merchantViewModel = (TemplateInfoViewModel) viewModelLazy.getValue();
            ArgumentChecks.launch(ViewModelScopes.scopeOf(merchantViewModel), null,
                    new SaveMerchantBlock(merchantViewModel, merchantId, null), 3);
            LiveData mergedFlowItems = ((TemplateInfoViewModel) viewModelLazy.getValue()).mergedFlowItems;
            j1_2 owner = t();
            j_2 itemsCallback = new j_2(7, this);
            // The observer is bound to t(), so its callbacks follow that owner's lifecycle.
            mergedFlowItems.e(owner, new l1_2(8, itemsCallback));
        }
    }

    public final void saveMerchantIdFromInput() {
        TemplateInfoBinding inputBinding = this.binding;
        if (inputBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // Surrounding whitespace is dropped, so "  AB12 " is saved as "AB12". Input that is only
        // whitespace becomes empty and is ignored.
        this.saveMerchantId(StringExtensions.trim(String.valueOf(inputBinding.merchantIdInput.getText())).toString());
    }

    @Override
    public final ViewModelProvider.Factory j() {
        return FragmentFactories.fragmentFactory(this, super.j());
    }
}
