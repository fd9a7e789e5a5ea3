package com.valdano.simulator_offline.ui.mandate.fragment.mandateList;

import androidx.lifecycle.m1;
import androidx.lifecycle.o0_2;

import checks.ArgumentChecks;

import app.device.DeviceInfoProvider;

import payment.repository.MandateDataSource;

public final class MandateListViewModel extends m1 {
  public final MandateDataSource mandateRepository;
  public final DeviceInfoProvider commonUtils;
  public final o0_2 mutableState;
  public final o0_2 state;
  public final o0_2 isLoading;
  public final o0_2 mutableIsLoading;

  public MandateListViewModel(MandateDataSource mandateRepository, DeviceInfoProvider commonUtils) {
    super();
    ArgumentChecks.checkParameterNotNull("mandateRepository", mandateRepository);
    ArgumentChecks.checkParameterNotNull("commonUtils", commonUtils);
    this.mandateRepository = mandateRepository;
    this.commonUtils = commonUtils;
    this.mutableState = new o0_2();
    // state and isLoading are the same objects as their mutable fields, so observers of either see
    // every write; isLoading starts at FALSE.
    this.state = mutableState;
    this.mutableIsLoading = new o0_2(Boolean.FALSE);
    this.isLoading = mutableIsLoading;
  }
}
