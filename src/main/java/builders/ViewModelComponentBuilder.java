/*
 * Hands Hilt a builder for the view model component. The two parent components are fixed at
 * construction, and the two setters store their values and return this so calls can be chained.
 * build then creates ViewModelProviders from the singleton and activity-retained components only.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import app.inject.ActivityRetainedComponent;
import app.inject.SingletonComponent;
import app.inject.ViewModelProviders;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/** Builds a view model component (ViewModelProviders) over the activity's parent components. */
public final class ViewModelComponentBuilder
    implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;
  /**
   * Kept as set by savedStateHandle; null until that setter is called.
   */
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilder(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Each call returns a new ViewModelProviders over the same two parent components.
    return new ViewModelProviders(singletonComponent, activityRetainedComponent);
  }
}
