package app.inject;

/**
 * Application-wide component. Each provider field wraps a SingletonProvider whose index selects
 * the case that builds it.
 */
public final class SingletonComponent
    implements
        ApplicationInjector,
        appentry.AppEntryPoint,
        dagger.hilt.android.internal.managers.d_2,
        component.GeneratedComponent {
  public final appcontext.AppContextModule appModule;

  public final SingletonComponent self = this;

  public provider.Provider defaultSharedPrefs;

  public provider.Provider encryptedSharedPrefs;

  public provider.Provider commonUtils;

  public provider.Provider loggingInterceptor;

  public provider.Provider retrofit;

  public provider.Provider simulationService;

  public provider.Provider paymentRepository;

  public provider.Provider mandateRepository;

  public provider.Provider resolveRepository;

  public provider.Provider templateRepository;

  public SingletonComponent(appcontext.AppContextModule appModule) {
    this.appModule = appModule;

    initialize(appModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final appcontext.AppContextModule appModule) {
    // SingletonProvider reads these fields only inside get(), so the assignment order need not
    // follow dependencies. Every field is set before the constructor returns.
    this.defaultSharedPrefs = scope.Scoping.wrap(new SingletonProvider(this, 1));
    this.encryptedSharedPrefs = scope.Scoping.wrap(new SingletonProvider(this, 2));
    // Index 0 builds DeviceInfoProvider, despite the field name.
    this.commonUtils = scope.Scoping.wrap(new SingletonProvider(this, 0));
    this.loggingInterceptor = scope.Scoping.wrap(new SingletonProvider(this, 6));
    this.retrofit = scope.Scoping.wrap(new SingletonProvider(this, 5));
    this.simulationService = scope.Scoping.wrap(new SingletonProvider(this, 4));
    // Index 3 builds UpiRepository; indices 8 and 9 below build StaticIntentRepository and
    // StoreHolder.
    this.paymentRepository = scope.Scoping.wrap(new SingletonProvider(this, 3));
    this.mandateRepository = scope.Scoping.wrap(new SingletonProvider(this, 7));
    this.resolveRepository = scope.Scoping.wrap(new SingletonProvider(this, 8));
    this.templateRepository = scope.Scoping.wrap(new SingletonProvider(this, 9));
  }
}
