/*
 * View model component that exposes Hilt's lookup table of view model providers. Each view model
 * gets one ViewModelProvider fixed to its index, keyed by the fully qualified class name that
 * Hilt's factory looks up. The providers are created once in the constructor and reused by every
 * map built afterwards. Since they are not memoized, each lookup through the map builds a new view
 * model.
 */
package app.inject;

public final class ViewModelProviders implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * Field order follows the index order 0 to 10 of ViewModelProvider's cases.
   */
  public ViewModelProvider checkCollectReqViewModelProvider;

  public ViewModelProvider collectRequestViewModelProvider;

  public ViewModelProvider mandateIntentViewModelProvider;

  public ViewModelProvider mandateListViewModelProvider;

  public ViewModelProvider paymentFullPageResultViewModelProvider;

  public ViewModelProvider paymentInfoViewModelProvider;

  public ViewModelProvider paymentInstrumentDialogViewModelProvider;

  public ViewModelProvider resolveIntentViewModelProvider;

  public ViewModelProvider resultViewModelProvider;

  public ViewModelProvider templateInfoViewModelProvider;

  public ViewModelProvider templateListViewModelProvider;

  public ViewModelProviders(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    // The providers are built eagerly but create nothing until get(); only then do they read the
    // singleton component's providers.
    initialize(singletonComponent, activityRetainedComponent);
  }

  private void initialize(final SingletonComponent singletonComponent,
      final ActivityRetainedComponent activityRetainedComponent) {
    // Each index must match the ViewModelProvider case for the class name this field is mapped
    // under below. For example, index 8 builds ResultViewModel and is stored in
    // resultViewModelProvider.
    this.checkCollectReqViewModelProvider = new ViewModelProvider(singletonComponent, 0);
    this.collectRequestViewModelProvider = new ViewModelProvider(singletonComponent, 1);
    this.mandateIntentViewModelProvider = new ViewModelProvider(singletonComponent, 2);
    this.mandateListViewModelProvider = new ViewModelProvider(singletonComponent, 3);
    this.paymentFullPageResultViewModelProvider = new ViewModelProvider(singletonComponent, 4);
    this.paymentInfoViewModelProvider = new ViewModelProvider(singletonComponent, 5);
    this.paymentInstrumentDialogViewModelProvider = new ViewModelProvider(singletonComponent, 6);
    this.resolveIntentViewModelProvider = new ViewModelProvider(singletonComponent, 7);
    this.resultViewModelProvider = new ViewModelProvider(singletonComponent, 8);
    this.templateInfoViewModelProvider = new ViewModelProvider(singletonComponent, 9);
    this.templateListViewModelProvider = new ViewModelProvider(singletonComponent, 10);
  }

  /** The view model providers by class name, as Hilt's view model factory looks them up. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // A new mutable HashMap per call, holding the same eleven provider objects each time. Its keys
    // must equal the names registered in ViewModelFactoryComponent.getHiltInternalFactoryFactory.
    java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
    // The raw Provider cast is needed because ViewModelProvider implements the untyped Provider;
    // its values are still ViewModel subclasses.
    map.put("com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel", (javax.inject.Provider) checkCollectReqViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel", (javax.inject.Provider) collectRequestViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel", (javax.inject.Provider) mandateIntentViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel", (javax.inject.Provider) mandateListViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.collect.result.PaymentFullPageResultViewModel", (javax.inject.Provider) paymentFullPageResultViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel", (javax.inject.Provider) paymentInfoViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel", (javax.inject.Provider) paymentInstrumentDialogViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.resolve.ResolveIntentViewModel", (javax.inject.Provider) resolveIntentViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultViewModel", (javax.inject.Provider) resultViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel", (javax.inject.Provider) templateInfoViewModelProvider);
    map.put("com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel", (javax.inject.Provider) templateListViewModelProvider);
    // Callers may modify the returned map without affecting later calls.
    return map;
  }

  @Override
  public java.util.Map<String, Object> getHiltViewModelAssistedMap() {
    // Empty, so no view model is registered for assisted creation.
    return java.util.Collections.emptyMap();
  }
}
