package com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment;

import androidx.lifecycle.m1;
import androidx.lifecycle.o0_2;

import app.device.DeviceInfoProvider;

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

import checks.ArgumentChecks;

import payment.repository.UpiDataSource;

/**
 * Backing state for the instrument dialog. Both the repository and the device info provider are
 * required and must be non-null.
 */
public final class PaymentInstrumentDialogFragmentViewModel extends m1 {
    public String amount;
    public CollectReqInitArgs initArgs;
    public final UpiDataSource collectPaymentRepository;
    public final DeviceInfoProvider commonUtils;
    public final o0_2 mutableState;
    public final o0_2 state;
    public final o0_2 mutableEvents;
    public final o0_2 events;
    public final o0_2 isLoading;

    public PaymentInstrumentDialogFragmentViewModel(final UpiDataSource collectPaymentRepository, final DeviceInfoProvider commonUtils) {
        ArgumentChecks.checkParameter("collectPaymentRepository", collectPaymentRepository);
        ArgumentChecks.checkParameter("commonUtils", commonUtils);
        this.collectPaymentRepository = collectPaymentRepository;
        this.commonUtils = commonUtils;
        this.mutableState = new o0_2();
        // state and events are the same objects as mutableState and mutableEvents, not separate
        // read-only copies.
        this.state = mutableState;
        this.mutableEvents = new o0_2();
        this.events = mutableEvents;
        // The loading flag starts as true before any data is set; nothing in this class changes
        // it.
        this.isLoading = new o0_2(Boolean.TRUE);
    }
}
