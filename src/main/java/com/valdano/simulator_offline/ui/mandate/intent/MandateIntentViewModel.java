/*
 * Holds the mandate sheet's state: a MutableLiveData the fragment observes, and a MediatorLiveData
 * derived from the data of a MandateIntentDetails holder it creates. Both dependencies are
 * null-checked before being stored; intentData starts null and nothing here assigns it.
 */
package com.valdano.simulator_offline.ui.mandate.intent;

import aa.IntentParams;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.IsNullMapper;
import androidx.lifecycle.MediatorMapping;
import androidx.lifecycle.FunctionObserver;

import checks.ArgumentChecks;

import app.nav.mandate.MandateIntentDetails;

import app.device.DeviceInfoProvider;

import payment.repository.MandateDataSource;

public final class MandateIntentViewModel extends ViewModel {
    public IntentParams intentData;
    public final MandateDataSource mandateRepository;
    public final DeviceInfoProvider commonUtils;
    public final MandateIntentDetails resultHolder;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final MediatorLiveData details;
    /** The screen's loading state, as its binding names it: the same mediator as details. */
    public final MediatorLiveData mergedState;

    public MandateIntentViewModel(MandateDataSource mandateRepository,
                                  DeviceInfoProvider commonUtils) {
        super();
        ArgumentChecks.checkNotNullParameter("mandateRepository", mandateRepository);
        ArgumentChecks.checkNotNullParameter("commonUtils", commonUtils);
        this.mandateRepository = mandateRepository;
        this.commonUtils = commonUtils;
        this.resultHolder = new MandateIntentDetails();
        mutableState = new MutableLiveData();
        // Same instance as mutableState, so a value set through either reaches the fragment's
        // observer on state.
        state = mutableState;
        IsNullMapper mapper = IsNullMapper.INSTANCE;
        MutableLiveData source = this.resultHolder.data;
        ArgumentChecks.checkNotNullParameter("<this>", source);
        // Mediator that follows the details' data through the mapper
        MediatorLiveData mediator = new MediatorLiveData();
        MediatorMapping mapping = new MediatorMapping(mediator, 0, mapper);
        // MediatorLiveData only listens to its sources while it has active observers, so values
        // from the holder reach it once something observes details or mergedState.
        mediator.addSource(source, new FunctionObserver(0, mapping));
        details = mediator;
        // details and mergedState are one object, so both names emit the same values.
        mergedState = mediator;
    }
}
