/*
 * Holds the template repository and device helper and exposes templates, an empty MutableLiveData
 * whose value stays null until some caller sets a Resource; this class loads nothing itself.
 */
package com.valdano.simulator_offline.ui.template.templateList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.ArgumentChecks;

import payment.model.Resource;
import payment.repository.StoreHolder;

import app.device.DeviceInfoProvider;

public final class TemplateListViewModel extends ViewModel {

    public final StoreHolder templateRepository;
    public final DeviceInfoProvider commonUtils;

    public final MutableLiveData<Resource<Object>> templates;

    public TemplateListViewModel(StoreHolder storeHolder, DeviceInfoProvider commonUtils) {
        ArgumentChecks.checkNotNullParameter("templateRepository", storeHolder);
        ArgumentChecks.checkNotNullParameter("commonUtils", commonUtils);
        this.templateRepository = storeHolder;
        this.commonUtils = commonUtils;
        
        templates = new MutableLiveData();

    }
}
