/*
 * Holds the activity-retained level of the dependency graph. It keeps the application-wide
 * component, owns one lazily created retained lifecycle, and hands out builders whose
 * activity-level components are wired to both.
 */
package app.inject;

public final class ActivityRetainedComponent
    implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
  public final SingletonComponent singletonComponent;

  /**
   * Lets the anonymous builder below pass this component on, since inside that builder 'this' is
   * the builder.
   */
  public final ActivityRetainedComponent self = this;

  public javax.inject.Provider componentManagerProvider;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;

    // DoubleCheck memoizes, so every lifecycle request on this component returns the same
    // RetainedLifecycleImpl.
    this.componentManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentManagerProvider());
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) componentManagerProvider.get();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
        // The activity argument is ignored; build() needs only the two components.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ViewModelFactoryComponent(singletonComponent, self);
      }
    };
  }
}
