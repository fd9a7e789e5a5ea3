package app.inject;

/**
 * Holds one provider per view model. Each field's index must match the ViewModelProvider case that
 * builds that class, or the wrong type comes back.
 */
public final class ViewModelProviders implements viewmodel.factory.ViewModelProviderHolder, component.GeneratedComponent {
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
    initialize(singletonComponent, activityRetainedComponent);
  }

  private void initialize(final SingletonComponent singletonComponent,
      final ActivityRetainedComponent activityRetainedComponent) {
    // No Scoping wrapper is applied here, so each get() on these providers creates a new view
    // model.
    this.checkCollectReqViewModelProvider = new ViewModelProvider(singletonComponent, 0);
    this.collectRequestViewModelProvider = new ViewModelProvider(singletonComponent, 1);
    this.mandateIntentViewModelProvider = new ViewModelProvider(singletonComponent, 2);
    this.mandateListViewModelProvider = new ViewModelProvider(singletonComponent, 3);
    this.paymentFullPageResultViewModelProvider = new ViewModelProvider(singletonComponent, 4);
    this.paymentInfoViewModelProvider = new ViewModelProvider(singletonComponent, 5);
    // Index 6 is PaymentInstrumentDialogFragmentViewModel.
    this.paymentInstrumentDialogViewModelProvider = new ViewModelProvider(singletonComponent, 6);
    this.resolveIntentViewModelProvider = new ViewModelProvider(singletonComponent, 7);
    this.resultViewModelProvider = new ViewModelProvider(singletonComponent, 8);
    this.templateInfoViewModelProvider = new ViewModelProvider(singletonComponent, 9);
    this.templateListViewModelProvider = new ViewModelProvider(singletonComponent, 10);
  }
}
