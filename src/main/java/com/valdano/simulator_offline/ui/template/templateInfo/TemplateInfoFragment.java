/*
 * Lets the user enter a merchant id, stores it, and lists the template flows for it. onAttach
 * injects a SharedPrefProvider. onCreateView binds the lazily created view model and a new
 * TemplateAdapter and adds a menu provider tied to the view. onViewCreated forces upper-case
 * input, restores any saved id and wires the keyboard action. saveMerchantId stores the id under
 * "MERCHANT_ID", launches a template load and a merchant save in the view model's scope, then
 * observes the view model's merged flow items with the view's lifecycle, replacing the observer
 * from the previous save.
 */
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
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.ScreenStateObserver;
import androidx.fragment.app.FragmentSelfProducer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.FunctionObserver;

import app.binding.TemplateInfoBinding;
import app.binding.TemplateInfoBindingImpl;

import checks.ArgumentChecks;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.inject.FragmentComponent;

import kotlin.text.StringsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.Lazy;

import dagger.hilt.internal.Preconditions;

import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

import app.collect.checkcollectreq.ExtrasProducer;
import producers.LazyInitializer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;

import app.template.EditorActionHandler;
import templateinfo.LoadTemplatesBlock;
import templateinfo.SaveMerchantBlock;
import templateinfo.TemplateInfoInjector;
import templateinfo.TemplateInfoMenuProvider;
import templateinfo.TemplateInfoActions;

import app.template.TemplateInfoHandler;

public final class TemplateInfoFragment extends Fragment implements TemplateInfoHandler, TemplateInfoActions, GeneratedComponentManager<Object> {

    public static final int DEFAULT_MERCHANT_INDEX;

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public TemplateInfoBinding binding;

    /**
     * Created anew in each onCreateView with this fragment as its callback target, then set on the
     * template list.
     */
    public TemplateAdapter templateAdapter;

    /**
     * Injected during the first onAttach from the singleton component's default shared
     * preferences; onViewCreated and saveMerchantId read it and throw if it is still unset.
     */
    public SharedPrefProvider sharedPrefProvider;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /** The merged-items observer that saveMerchantId added last; a later save replaces it. */
    public FunctionObserver mergedItemsObserver;

    /**
     * Built in the constructor but resolved only on the first getValue, in onCreateView or
     * saveMerchantId, so the view model is never created before the fragment has a view.
     */
    public final Lazy viewModel$delegate;

    static {
        DEFAULT_MERCHANT_INDEX = 0;
    }


    public TemplateInfoFragment() {
        FragmentSelfProducer ownerProducer = new FragmentSelfProducer(9, this);
        Lazy owner = ArgumentChecks.lazy(new LazyInitializer(ownerProducer, 8));
        // All three producers read the same lazily resolved owner, so the store, the creation
        // extras and the factory come from one owner.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TemplateInfoViewModel.class),
                new ViewModelStoreProducer(owner, 8), new ExtrasProducer(null, 8, owner),
                new ViewModelFactoryProducer(this, owner, 8));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentChecks.checkParameterNotNull("inflater", inflater);
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                com.valdano.simulator_offline.R.layout.fragment_template_info, container, false);
        ArgumentChecks.checkExpressionNotNull("inflate(\n            inf\u2026ontainer, false\n        )", inflated);
        TemplateInfoBinding templateInfoBinding = (TemplateInfoBinding) inflated;
        this.binding = templateInfoBinding;
        // The first getValue creates or fetches the view model through the Hilt-wrapped default
        // factory, so the fragment must already be attached.
        TemplateInfoViewModel viewModel = (TemplateInfoViewModel) viewModel$delegate.getValue();
        // Same direct write as for other bindings: set the field, mark it dirty, notify listeners,
        // then request a rebind.
        TemplateInfoBindingImpl bindingImpl = (TemplateInfoBindingImpl) templateInfoBinding;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(19);
        bindingImpl.requestRebind();
        templateInfoBinding.setHandler(this);
        TemplateAdapter adapter = templateAdapter = new TemplateAdapter(this);
        templateInfoBinding.templateList.setAdapter(adapter);
        ViewDataBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ownerBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Passing the view lifecycle owner removes the menu provider when the view is destroyed,
        // so a recreated view does not stack duplicate menu entries.
        requireActivity().addMenuProvider(new TemplateInfoMenuProvider(0, this), getViewLifecycleOwner());
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        ArgumentChecks.checkExpressionNotNull("binding.root", root);
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ArgumentChecks.checkParameterNotNull("view", view);
        TemplateInfoBinding filterBinding = this.binding;
        if (filterBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // AllCaps also applies to text set in code, so a restored id appears in upper case.
        InputFilter[] filters = {new InputFilter.AllCaps()};
        filterBinding.merchantIdInput.setFilters(filters);
        SharedPrefProvider prefProvider = this.sharedPrefProvider;
        if (prefProvider == null) {
            ArgumentChecks.throwUninitializedProperty("sharedPrefProvider");
            throw null;
        }
        // The empty default makes a missing key take the same branch as an empty saved id.
        String savedMerchantId = prefProvider.getString("MERCHANT_ID", "");
        boolean isEmpty = savedMerchantId == null || savedMerchantId.length() == 0;
        // With no saved id the field shows the enter-merchant-id error; otherwise the saved id
        // fills the field and saveMerchantId runs the load and observe steps for it again.
        if (isEmpty) {
            TemplateInfoBinding errorBinding = this.binding;
            if (errorBinding == null) {
                ArgumentChecks.throwUninitializedProperty("binding");
                throw null;
            }
            String error = getString(com.valdano.simulator_offline.R.string.please_enter_merchant_id);
            errorBinding.merchantIdInput.setError(error);
        } else {
            TemplateInfoBinding textBinding = this.binding;
            if (textBinding == null) {
                ArgumentChecks.throwUninitializedProperty("binding");
                throw null;
            }
            textBinding.merchantIdInput.setText(savedMerchantId);
            this.saveMerchantId(savedMerchantId);
        }

        TemplateInfoBinding listenerBinding = this.binding;
        if (listenerBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        EditorActionHandler handler = new EditorActionHandler(this);
        // Keyboard editor actions on the id field are routed to an EditorActionHandler built
        // around this fragment.
        listenerBinding.merchantIdInput.setOnEditorActionListener(handler);
    }

    /**
     * Runs once per instance because componentContext is null only until the first call.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Allows a repeat attach only to the activity the existing wrapper belongs to.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // sharedPrefProvider is set only here or in onAttach(Context). View setup and
            // saveMerchantId throw if they run before an attach.
            sharedPrefProvider = (SharedPrefProvider) ((FragmentComponent) (TemplateInfoInjector) generatedComponent())
                    .singletonComponent.defaultSharedPrefs.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            sharedPrefProvider = (SharedPrefProvider) ((FragmentComponent) (TemplateInfoInjector) generatedComponent())
                    .singletonComponent.defaultSharedPrefs.get();
        }
    }

    /**
     * Double-checked creation under componentLock, so concurrent callers share one manager.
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
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Returns null while detached unless Hilt's fix flag is disabled; otherwise it returns the
        // component wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            injectIfNeeded();
            wrapper = componentContext;
        }
        return wrapper;
    }

    /**
     * A null or empty id is ignored, so nothing is stored, loaded or observed. For a non-empty id
     * the steps are: store the id, clear the field error, launch the template load, launch the
     * merchant save, then swap the observer.
     */
    public final void saveMerchantId(String merchantId) {
        if (merchantId != null && merchantId.length() != 0) {
            SharedPrefProvider prefProvider = this.sharedPrefProvider;
            if (prefProvider == null) {
                ArgumentChecks.throwUninitializedProperty("sharedPrefProvider");
                throw null;
            }
            ArgumentChecks.checkParameterNotNull("value", merchantId);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later getString in this process sees the id straight away.
            prefProvider.preferences.edit().putString("MERCHANT_ID", merchantId).apply();
            // An id is saved now, so the missing-id error on the field no longer applies.
            this.binding.merchantIdInput.setError(null);
            Lazy viewModelLazy = this.viewModel$delegate;
            TemplateInfoViewModel viewModel = (TemplateInfoViewModel) viewModelLazy.getValue();
            // Both launches use the view model's scope, so they continue across view recreation
            // and are cancelled when the view model is cleared.
            ArgumentChecks.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadTemplatesBlock(viewModel, null), 3);
            TemplateInfoViewModel merchantViewModel = (TemplateInfoViewModel) viewModelLazy.getValue();
            ArgumentChecks.launch(ViewModelKt.getViewModelScope(merchantViewModel), null,
                    new SaveMerchantBlock(merchantViewModel, merchantId, null), 3);
            LiveData mergedFlowItems = ((TemplateInfoViewModel) viewModelLazy.getValue()).mergedFlowItems;
            LifecycleOwner owner = getViewLifecycleOwner();
            ScreenStateObserver itemsCallback = new ScreenStateObserver(7, this);
            // The observer is bound to the view's lifecycle owner, so its callbacks follow that lifecycle.
            if (mergedItemsObserver != null) {
                mergedFlowItems.removeObserver(mergedItemsObserver);
            }
            // A new observer wrapping a callback on this fragment is kept in the field so that the
            // next save can remove it.
            mergedItemsObserver = new FunctionObserver(8, itemsCallback);
            mergedFlowItems.observe(owner, mergedItemsObserver);
        }
    }

    /**
     * Example: field text "  ABC1 " is trimmed to "ABC1"; whitespace-only input becomes empty and
     * saveMerchantId ignores it.
     */
    public final void saveMerchantIdFromInput() {
        TemplateInfoBinding inputBinding = this.binding;
        if (inputBinding == null) {
            ArgumentChecks.throwUninitializedProperty("binding");
            throw null;
        }
        this.saveMerchantId(StringsKt.trim(String.valueOf(inputBinding.merchantIdInput.getText())).toString());
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Same Hilt wrapping of the default ViewModel factory that the lazy view model delegate
        // relies on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
