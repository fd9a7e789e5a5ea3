package app.inject;

public final class ActivityRetainedComponent
    implements
        retained.RetainedComponent,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2,
        component.GeneratedComponent {
  public final SingletonComponent singletonComponent;

  public final ActivityRetainedComponent self = this;

  public provider.Provider componentManagerProvider;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;

    // The raw provider creates a new object per get(); the Scoping wrapper is what decides reuse,
    // as for every singleton binding.
    this.componentManagerProvider = scope.Scoping.wrap(new ComponentManagerProvider());
  }
}
