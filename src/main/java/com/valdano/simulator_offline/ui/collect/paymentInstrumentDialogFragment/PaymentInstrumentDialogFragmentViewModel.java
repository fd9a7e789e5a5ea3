/*
 * Holds the payment instrument sheet's data. The fragment copies in the collect arguments and
 * amount from onViewCreated, the constructor receives a data source and a device helper, and
 * LiveData carries state, events and loading. Each public state or events field is the same object
 * as its mutable counterpart, so observers of one see values set on the other.
 */
package com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.device.DeviceInfoProvider;

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

import checks.ArgumentChecks;

import payment.repository.UpiDataSource;

public final class PaymentInstrumentDialogFragmentViewModel extends ViewModel {
    public String amount;
    public CollectReqInitArgs initArgs;
    public final UpiDataSource collectPaymentRepository;
    public final DeviceInfoProvider commonUtils;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;
    public final MutableLiveData isLoading;

    /**
     * checkParameter throws if either dependency is null, before any field is assigned.
     */
    public PaymentInstrumentDialogFragmentViewModel(final UpiDataSource collectPaymentRepository, final DeviceInfoProvider commonUtils) {
        ArgumentChecks.checkParameter("collectPaymentRepository", collectPaymentRepository);
        ArgumentChecks.checkParameter("commonUtils", commonUtils);
        this.collectPaymentRepository = collectPaymentRepository;
        this.commonUtils = commonUtils;
        this.mutableState = new MutableLiveData();
        this.state = mutableState;
        this.mutableEvents = new MutableLiveData();
        this.events = mutableEvents;
        // Starts as TRUE, so anything bound to it shows loading until a new value is set.
        this.isLoading = new MutableLiveData(Boolean.TRUE);
    }
}
