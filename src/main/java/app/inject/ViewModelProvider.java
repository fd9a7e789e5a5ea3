/*
 * Constructs one view model per call, choosing the class by index and filling its constructor from
 * the singleton component's memoized providers. The view models are therefore new objects each
 * time, while the repositories, device info and preference store they receive are shared
 * application-wide. ViewModelProviders creates one instance per index and maps it under the class
 * name, so any index change here must be matched there.
 */
package app.inject;

import android.app.Application;

import app.device.DeviceInfoProvider;

import com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel;
import com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel;
import com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel;
import com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel;
import com.valdano.simulator_offline.ui.collect.result.PaymentFullPageResultViewModel;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel;
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel;
import com.valdano.simulator_offline.ui.resolve.ResolveIntentViewModel;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel;
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultViewModel;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import payment.repository.IntentDataSource;
import payment.repository.MandateDataSource;
import payment.repository.StoreHolder;
import payment.repository.UpiDataSource;

import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

/** Creates the view models; the index selects which one. */
public final class ViewModelProvider implements javax.inject.Provider {
  /**
   * Only its provider fields are read, on each get(), so the inputs always come from the same
   * memoized instances.
   */
  public final SingletonComponent singletonComponent;

  /**
   * Valid values are 0 to 10, matching the field order in ViewModelProviders; any other value
   * makes get() throw AssertionError.
   */
  public final int index;

  public ViewModelProvider(SingletonComponent singletonComponent, int index) {
    this.singletonComponent = singletonComponent;
    this.index = index;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    // Each case casts the provider result to the interface the constructor takes. A mismatch
    // between a provider's index in SingletonComponent and the expected type surfaces here as
    // ClassCastException.
    switch (index) {
      case 0: // com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel
        {
          // paymentRepository yields the UpiRepository from SingletonProvider case 3; the first
          // get also builds the Retrofit service chain behind it.
          UpiDataSource upiDataSource = (UpiDataSource) singletonComponent.paymentRepository.get();
          DeviceInfoProvider commonUtils = (DeviceInfoProvider) singletonComponent.commonUtils.get();
          SharedPrefProvider sharedPrefProvider = (SharedPrefProvider) singletonComponent.defaultSharedPrefs.get();
          // Only this view model also takes the Application, derived from the application context;
          // the check throws if the result is null.
          Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
          dagger.internal.Preconditions.checkNotNullFromProvides(application);
          return new CheckCollectReqViewModel(upiDataSource, commonUtils, sharedPrefProvider, application);
        }

      case 1: // com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel
        // Cases 1 and 4 take the same three inputs as case 0, without the Application.
        return new CollectRequestViewModel((UpiDataSource) singletonComponent.paymentRepository.get(), (DeviceInfoProvider) singletonComponent.commonUtils.get(), (SharedPrefProvider) singletonComponent.defaultSharedPrefs.get());

      case 2: // com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel
        // mandateRepository is the MandateRepository from SingletonProvider case 7.
        return new MandateIntentViewModel((MandateDataSource) singletonComponent.mandateRepository.get(), (DeviceInfoProvider) singletonComponent.commonUtils.get());

      case 3: // com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel
        return new MandateListViewModel((MandateDataSource) singletonComponent.mandateRepository.get(), (DeviceInfoProvider) singletonComponent.commonUtils.get());

      case 4: // com.valdano.simulator_offline.ui.collect.result.PaymentFullPageResultViewModel
        return new PaymentFullPageResultViewModel((UpiDataSource) singletonComponent.paymentRepository.get(), (DeviceInfoProvider) singletonComponent.commonUtils.get(), (SharedPrefProvider) singletonComponent.defaultSharedPrefs.get());

      case 5: // com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel
        // Needs no dependencies, so it is constructed directly.
        return new PaymentInfoViewModel();

      case 6: // com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel
        return new PaymentInstrumentDialogFragmentViewModel((UpiDataSource) singletonComponent.paymentRepository.get(), (DeviceInfoProvider) singletonComponent.commonUtils.get());

      case 7: // com.valdano.simulator_offline.ui.resolve.ResolveIntentViewModel
        // resolveRepository holds the StaticIntentRepository from SingletonProvider case 8, passed
        // as an IntentDataSource.
        return new ResolveIntentViewModel((IntentDataSource) singletonComponent.resolveRepository.get());

      case 8: // com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultViewModel
        // The widest view model: it combines the intent and mandate repositories with device info
        // and preferences.
        return new ResultViewModel((IntentDataSource) singletonComponent.resolveRepository.get(), (DeviceInfoProvider) singletonComponent.commonUtils.get(), (MandateDataSource) singletonComponent.mandateRepository.get(), (SharedPrefProvider) singletonComponent.defaultSharedPrefs.get());

      case 9: // com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel
        // templateRepository holds the StoreHolder from SingletonProvider case 9.
        return new TemplateInfoViewModel((StoreHolder) singletonComponent.templateRepository.get());

      case 10: // com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel
        return new TemplateListViewModel((StoreHolder) singletonComponent.templateRepository.get(), (DeviceInfoProvider) singletonComponent.commonUtils.get());

      // Reached only for an index outside 0 to 10.
      default: throw new AssertionError(index);
    }
  }
}
