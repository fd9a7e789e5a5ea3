package com.valdano.simulator_offline.ui.obdaTec.fragment.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l_2;

import checks.ArgumentChecks;

import app.coroutines.context.CoroutineContext;

import prefs.SharedPrefProvider;

import payment.repository.IntentDataSource;
import payment.repository.MandateDataSource;

import app.ui.result.ConfirmStaticQrCoroutine;
import app.ui.result.UpdateMandateStateCoroutine;

import scopes.ViewModelScopes;

import app.device.DeviceInfoProvider;

/**
 * Holds one status source per flow, built the same way. ResultFragment observes only the one that
 * matches its use case.
 */
public final class ResultViewModel extends ViewModel {

    public final IntentDataSource obdaTecRepository;
    public final DeviceInfoProvider commonUtils;
    public final MandateDataSource mandateRepository;
    public final SharedPrefProvider sharedPrefProvider;

    public final l_2 paymentStatus;
    public final l_2 mandateStatus;

    /**
     * Set by ResultFragment after construction and null until then, so anything that reads it must
     * run after the fragment assigns it.
     */
    public ResultInitArgs initArgs;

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

        final CoroutineContext cc = ViewModelScopes.viewModelScope(this).getCoroutineContext();
        final ConfirmStaticQrCoroutine lambda = new ConfirmStaticQrCoroutine(this,null);

        ArgumentChecks.checkNotNullParameter("context", cc);
        // Both sources take their context from this view model's scope, so their work is tied to
        // the view model's lifetime. They differ only in the coroutine they run.
        paymentStatus = new l_2(cc,5000L, lambda);

        final CoroutineContext cc1 = ViewModelScopes.viewModelScope(this).getCoroutineContext();
        final UpdateMandateStateCoroutine lambda1 = new UpdateMandateStateCoroutine(this,null);

        ArgumentChecks.checkNotNullParameter("context", cc1);
        mandateStatus = new l_2(cc1,5000L,lambda1);

    }


}
