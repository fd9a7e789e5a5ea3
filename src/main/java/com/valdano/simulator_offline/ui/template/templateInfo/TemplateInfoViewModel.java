/*
 * Holds template flows and templates in separate LiveData and merges them into one list of flow
 * items for the screen. A MediatorLiveData watches both sources through TemplateInfoObserver
 * callbacks. combineFlowsWithTemplates builds the merged list by looking up each flow's template
 * by its flow key, then clears the loading flag.
 */
package com.valdano.simulator_offline.ui.template.templateInfo;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FunctionObserver;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.data.network.template.TemplateFlow;

import extensions.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import payment.repository.StoreHolder;

import app.template.TemplateInfoObserver;

import app.template.TemplateFlowItem;

public final class TemplateInfoViewModel extends ViewModel {

    public final StoreHolder templateRepository;

    public final MutableLiveData flowsData;

    public final MutableLiveData templatesData;

    public final MutableLiveData loadingState;

    /**
     * Refers to the same object as loadingState, exposed under a second name.
     */
    public final MutableLiveData isLoading;

    public final MediatorLiveData mergedFlowItems;

    public TemplateInfoViewModel(StoreHolder templateRepository) {
        super();
        ArgumentChecks.checkParameterNotNull("templateRepository", templateRepository);
        this.templateRepository = templateRepository;
        this.flowsData = new MutableLiveData();
        this.templatesData = new MutableLiveData();
        // Starts as false, so no loading state shows before any request.
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.isLoading = loadingState;
        MediatorLiveData merged = new MediatorLiveData();
        TemplateInfoObserver flowsObserver = new TemplateInfoObserver(this, 0);
        // Each source gets its own TemplateInfoObserver, so a change to either the flows or the
        // templates reaches the merged LiveData.
        merged.addSource(flowsData, new FunctionObserver(9, flowsObserver));
        TemplateInfoObserver templatesObserver = new TemplateInfoObserver(this, 1);
        merged.addSource(templatesData, new FunctionObserver(9, templatesObserver));
        mergedFlowItems = merged;
    }

    /**
     * Does nothing until both the flow list and the template map are non-null. Output order
     * follows the flow list, and a flow with no matching key gets a null template. Example: flows
     * [A, B] with map {A: t1} give items (A, t1) and (B, null).
     */
    public static final void combineFlowsWithTemplates(TemplateInfoViewModel model, Map map, List list) {
        model.getClass();
        if (list != null && map != null) {
            ArrayList items = new ArrayList<>(CollectionExtensions.sizeOrDefault(list));
            for (TemplateFlow flow : (List<TemplateFlow>) list) {
                items.add(new TemplateFlowItem(flow, (Template) map.get(flow.getFlowKey())));
            }
            // setValue must run on the main thread, and it replaces the whole list that the
            // fragment's observer receives.
            model.mergedFlowItems.setValue(items);
            model.loadingState.setValue(Boolean.FALSE);
        }
    }
}
