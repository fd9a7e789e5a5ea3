/*
 * Holds the repositories and helpers used by the result screen and exposes two LiveData streams,
 * each built with the liveData builder on the viewModelScope context. A builder's block starts
 * when its LiveData first gets an active observer. The block is cancelled after 5000 ms with no
 * active observers and starts again on re-observation if it had not finished. ResultFragment
 * observes one stream and sets fragmentInitArgs.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import checks.ArgumentChecks;

import kotlin.coroutines.CoroutineContext;

import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

import payment.repository.IntentDataSource;
import payment.repository.MandateDataSource;

import app.ui.result.ConfirmStaticQrCoroutine;
import app.ui.result.UpdateMandateStateCoroutine;

import androidx.lifecycle.ViewModelKt;

import app.device.DeviceInfoProvider;

public final class ResultViewModel extends ViewModel {

    public final IntentDataSource obdaTecRepository;
    public final DeviceInfoProvider commonUtils;
    public final MandateDataSource mandateRepository;
    public final SharedPrefProvider sharedPrefProvider;

    public final LiveData paymentStatus;
    public final LiveData mandateStatus;

    /**
     * Null until ResultFragment.onCreateView assigns it, which happens before either stream is
     * observed.
     */
    public ResultInitArgs fragmentInitArgs;

    public ResultViewModel(IntentDataSource obdaTecRepository, DeviceInfoProvider commonUtils,
                           MandateDataSource mandateRepository, SharedPrefProvider sharedPrefProvider) {
        ArgumentChecks.checkNotNullParameter("obdaTecRepository", obdaTecRepository);
        ArgumentChecks.checkNotNullParameter("commonUtils", commonUtils);
        ArgumentChecks.checkNotNullParameter("mandateRepository", mandateRepository);
        ArgumentChecks.checkNotNullParameter("sharedPrefProvider", sharedPrefProvider);
        this.obdaTecRepository = obdaTecRepository;
        this.commonUtils = commonUtils;
        this.mandateRepository = mandateRepository;
        this.sharedPrefProvider = sharedPrefProvider;

        final CoroutineContext paymentContext = ViewModelKt.getViewModelScope(this).getCoroutineContext();
        final ConfirmStaticQrCoroutine confirmPayment = new ConfirmStaticQrCoroutine(this,null);

        ArgumentChecks.checkNotNullParameter("context", paymentContext);
        // With the 5000 ms timeout, an observer that is removed and added back within five
        // seconds, as on a configuration change, keeps the running block rather than restarting
        // it.
        paymentStatus = CoroutineLiveDataKt.liveData(paymentContext,5000L, confirmPayment);

        final CoroutineContext mandateContext = ViewModelKt.getViewModelScope(this).getCoroutineContext();
        final UpdateMandateStateCoroutine updateMandateState = new UpdateMandateStateCoroutine(this,null);

        ArgumentChecks.checkNotNullParameter("context", mandateContext);
        // Built the same way as paymentStatus but with its own block, so observing one stream
        // never starts the other.
        mandateStatus = CoroutineLiveDataKt.liveData(mandateContext,5000L,updateMandateState);

    }


}
