/*
 * Fragment-level component that injects fields into fragments from the application-wide providers.
 * It passes view model factory requests up to the activity-level component that built it. Each
 * instance pairs one singleton component with one activity component. Because the singleton
 * providers memoize, fragments receive the same preference store and device info instances as
 * every other consumer.
 */
package app.inject;

public final class FragmentComponent
    implements
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        app.collect.checkcollectreq.CheckCollectReqInjector,
        app.collect.request.CollectRequestInjector,
        paymentinfo.PaymentInfoInjector,
        app.ui.paymentdialog.PaymentDialogInjector,
        paymentdialog.PaymentDialogComponent,
        paymentinstrument.PaymentInstrumentInjector,
        mandatesheet.MandateSheetInjector,
        paymentresult.PaymentResultInjector,
        mandateintent.MandateIntentInjector,
        app.nav.mandate.MandateInjector,
        app.nav.resolve.ResolveInjector,
        templateinfo.TemplateInfoInjector,
        app.template.TemplateInjector,
        templatelist.TemplateListInjector,
        settings.SettingsInjector,
        app.nav.mpin.MpinInjector,
        app.ui.result.ResultInjector,
        app.obdatec.navigation.ObdaTecInjector,
        upiresult.UpiResultInjector,
        vpadialog.VPADialogInjector,
        app.nav.oneclick.OneClickInjector,
        staticqr.FragmentInjector,
        mandatelist.MandateListInjector,
        mandatedetail.MandateDetailInjector,
        viewmodel.factory.FragmentViewModelEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
  public final SingletonComponent singletonComponent;

  public final ViewModelFactoryComponent viewModelComponent;

  public FragmentComponent(SingletonComponent singletonComponent,
      ViewModelFactoryComponent viewModelComponent) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates so that fragments and their activity use the same set of view model names and the
    // same builder setup; the activity component builds a new factory object on each call.
    return viewModelComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public void injectResultFragment(com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultFragment fragment) {
    // Field injection: the fragment's field gets the application-wide DeviceInfoProvider, the same
    // instance the Retrofit setup reads.
    fragment.commonUtils = (app.device.DeviceInfoProvider) singletonComponent.commonUtils.get();
  }

  @Override
  public void injectVPADialogFragment(com.valdano.simulator_offline.ui.vpa.VPADialogFragment fragment) {
    // defaultSharedPrefs holds a SharedPrefProvider from SingletonProvider case 1; this cast fails
    // at run time if that provider's index changes.
    fragment.sharedPrefProvider =
        (com.valdano.simulator_offline.data.prefs.SharedPrefProvider) singletonComponent.defaultSharedPrefs.get();
  }

  @Override
  public void injectSettingsFragment(com.valdano.simulator_offline.ui.SettingsFragment fragment) {
    fragment.commonUtils = (app.device.DeviceInfoProvider) singletonComponent.commonUtils.get();
  }
}
