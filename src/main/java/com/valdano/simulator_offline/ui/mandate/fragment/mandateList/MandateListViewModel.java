/*
 * Holds the mandate list screen's dependencies and observable state. The data source and device
 * info provider come from the constructor. The public state and isLoading fields are the same
 * objects as their mutable counterparts, so values set through the mutable fields reach observers
 * of the public ones. Loading starts as false, and state starts with no value.
 */
package com.valdano.simulator_offline.ui.mandate.fragment.mandateList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.ArgumentChecks;

import app.device.DeviceInfoProvider;

import payment.repository.MandateDataSource;

public final class MandateListViewModel extends ViewModel {
  public final MandateDataSource mandateRepository;
  public final DeviceInfoProvider commonUtils;
  public final MutableLiveData mutableState;
  public final MutableLiveData state;
  public final MutableLiveData isLoading;
  public final MutableLiveData mutableIsLoading;

  public MandateListViewModel(MandateDataSource mandateRepository, DeviceInfoProvider commonUtils) {
    super();
    // A null dependency throws here, before any field is set.
    ArgumentChecks.checkParameterNotNull("mandateRepository", mandateRepository);
    ArgumentChecks.checkParameterNotNull("commonUtils", commonUtils);
    this.mandateRepository = mandateRepository;
    this.commonUtils = commonUtils;
    this.mutableState = new MutableLiveData();
    this.state = mutableState;
    this.mutableIsLoading = new MutableLiveData(Boolean.FALSE);
    this.isLoading = mutableIsLoading;
  }
}
