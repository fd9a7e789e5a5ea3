/*
 * Activity-level component. It supplies the view model factory setup used by the activity and,
 * through FragmentComponent, by its fragments, and it builds fragment components linked to itself.
 * The factory setup pairs a fixed set of view model class names with a ViewModelComponentBuilder
 * over the singleton and retained components, and Hilt's default factory receives both. A new
 * setup object is built on each request; nothing here is cached.
 */
package app.inject;

import builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelFactoryComponent
        implements
            DefaultViewModelFactories.ActivityEntryPoint,
            activity.ActivityInjector,
            hostactivity.HostActivityInjector,
            viewmodel.factory.ActivityViewModelEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.internal.GeneratedComponent {
  public final SingletonComponent singletonComponent;

  /**
   * Used inside the anonymous fragment builder, where 'this' is the builder.
   */
  public final ViewModelFactoryComponent self = this;

  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelFactoryComponent(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Gets its result from Hilt's factory constructor by passing it the name set and the builder.
   * The names must stay in step with getHiltViewModelMap in ViewModelProviders, which lists the
   * same eleven classes.
   */
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Class names of the view models this component can create
    List<String> viewModelKeys = new ArrayList<>(11);
    viewModelKeys.add("com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.collect.result.PaymentFullPageResultViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.resolve.ResolveIntentViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel");
    viewModelKeys.add("com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel");
    // Picks the smallest immutable set for the size; with eleven names the last branch always
    // applies, and the HashSet drops any duplicate name.
    Set<String> keySet = viewModelKeys.isEmpty() ? Collections.<String>emptySet()
        : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
        : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
    // Each factory gets its own builder tied to this activity's retained component.
    ViewModelComponentBuilder builder =
        new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, builder);
  }

  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(
          androidx.fragment.app.Fragment fragment) {
        // The fragment argument is ignored; build() uses only the two components.
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        // Each build creates a new fragment component, and all of them share this activity
        // component.
        return new FragmentComponent(singletonComponent, self);
      }
    };
  }
}
