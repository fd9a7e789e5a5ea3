/*
 * Answers the saved-state create call of AbstractSavedStateViewModelFactory. It stores the
 * supplied SavedStateHandle on the shared component builder and builds a ViewModelProviders entry
 * point from the builder's singleton and activity-retained components. It then maps eleven fully
 * qualified view model class names to their providers. The requested class is resolved by exact
 * name, and an unknown class raises IllegalStateException instead of returning null.
 */
package viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;


import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import dagger.hilt.EntryPoints;

import app.inject.ActivityRetainedComponent;
import app.inject.SingletonComponent;
import app.inject.ViewModelProviders;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Saved-state view model factory that builds a view model component for every request and
 * looks the requested class up in that component's map of Hilt view model providers.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    /**
     * Shared across requests; each create call overwrites its savedStateHandle before the entry
     * point is built.
     */
    public final ViewModelComponentBuilder componentBuilder;

    public HiltViewModelFactory(ViewModelComponentBuilder componentBuilder) {
        super();
        this.componentBuilder = componentBuilder;
    }

    @Override
    protected final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        builders.ViewModelComponentBuilder builder = (builders.ViewModelComponentBuilder) this.componentBuilder;
        builder.savedStateHandle = handle;
        ViewModelProviders component = (ViewModelProviders) EntryPoints.get(
                new ViewModelProviders((SingletonComponent) builder.singletonComponent,
                        (ActivityRetainedComponent) builder.activityRetainedComponent),
                ViewModelFactoriesEntryPoint.class);
        // Rebuilt on every call. Keys must exactly match Class.getName() of each view model, so
        // moving or renaming one of these classes requires changing its key here.
        Map providers = new java.util.LinkedHashMap();
        providers.put("com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel",
                component.checkCollectReqViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel",
                component.collectRequestViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel",
                component.mandateIntentViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel",
                component.mandateListViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.collect.result.PaymentFullPageResultViewModel",
                component.paymentFullPageResultViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel",
                component.paymentInfoViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel",
                component.paymentInstrumentDialogViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.resolve.ResolveIntentViewModel",
                component.resolveIntentViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultViewModel",
                component.resultViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel",
                component.templateInfoViewModelProvider);
        providers.put("com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel",
                component.templateListViewModelProvider);
        // Looks up the requested class's name in a read-only view of the map; a miss gives a null
        // provider.
        Provider provider = (Provider) (providers.isEmpty() ? Collections.emptyMap()
                : Collections.unmodifiableMap(providers)).get(modelClass.getName());
        // A class without an entry fails here rather than falling back to another factory.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        // Each call asks the provider for an instance, and the provider decides whether that
        // instance is new or shared.
        return (ViewModel) provider.get();
    }
}
