/*
 * Root of the dependency graph. It holds the application context module and ten memoized providers
 * for application-wide objects, each created on first use by SingletonProvider with an index that
 * picks the object. Lower components receive this instance and read its provider fields directly,
 * so every consumer shares one instance per field. It also creates the activity-retained
 * components through the builder it returns.
 */
package app.inject;

public final class SingletonComponent
    implements
        ApplicationInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
  public final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

  /**
   * Captured by the anonymous builder below, where 'this' would be the builder.
   */
  public final SingletonComponent self = this;

  public javax.inject.Provider defaultSharedPrefs;

  public javax.inject.Provider encryptedSharedPrefs;

  public javax.inject.Provider commonUtils;

  public javax.inject.Provider loggingInterceptor;

  public javax.inject.Provider retrofit;

  public javax.inject.Provider simulationService;

  public javax.inject.Provider paymentRepository;

  public javax.inject.Provider mandateRepository;

  public javax.inject.Provider resolveRepository;

  public javax.inject.Provider templateRepository;

  public SingletonComponent(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
    this.appModule = appModule;

    initialize(appModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
    // The indexes map to SingletonProvider cases and need not follow field order. Creation is
    // lazy, so fields that refer to each other only need to be assigned before the first get().
    // For example, retrofit (5) pulls in loggingInterceptor (6) and commonUtils (0), and
    // commonUtils in turn pulls in the two preference stores (1, 2).
    this.defaultSharedPrefs = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 1));
    this.encryptedSharedPrefs = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 2));
    this.commonUtils = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 0));
    this.loggingInterceptor = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 6));
    this.retrofit = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 5));
    this.simulationService = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 4));
    this.paymentRepository = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 3));
    this.mandateRepository = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 7));
    this.resolveRepository = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 8));
    this.templateRepository = dagger.internal.DoubleCheck.provider(new SingletonProvider(this, 9));
  }

  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    // Empty: this component contributes no value for the fragment context flag.
    return java.util.Collections.emptySet();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(
          dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        // The holder is ignored; each build() returns a new retained component over this one.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(self);
      }
    };
  }
}
