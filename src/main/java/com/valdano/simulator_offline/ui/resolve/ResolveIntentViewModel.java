/*
 * Holds the resolve sheet's state: two LiveData pairs the fragment observes, and the intent
 * parameters read through getIntentData, with the repository supplied through the constructor.
 */
package com.valdano.simulator_offline.ui.resolve;

import aa.IntentParams;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import checks.ArgumentChecks;

import payment.repository.IntentDataSource;

public final class ResolveIntentViewModel extends ViewModel {
    /**
     * Public and null at first. Nothing here assigns it, and getIntentData throws rather than
     * return null if it is read before other code sets it.
     */
    public IntentParams intentData;
    public final IntentDataSource obdaTecRepository;
    public final MutableLiveData statusState;
    /**
     * status is the same instance as statusState, and result the same as resultState.
     */
    public final MutableLiveData status;
    public final MutableLiveData resultState;
    public final MutableLiveData result;

    public ResolveIntentViewModel(IntentDataSource obdaTecRepository) {
        super();
        ArgumentChecks.checkNotNullParameter("obdaTecRepository", obdaTecRepository);
        this.obdaTecRepository = obdaTecRepository;
        statusState = new MutableLiveData();
        status = statusState;
        resultState = new MutableLiveData();
        result = resultState;
    }

    public final IntentParams getIntentData() {
        IntentParams data = this.intentData;
        if (data == null) {
            ArgumentChecks.throwUninitializedPropertyAccessException("intentData");
            throw null;
        }
        return data;
    }

    /** The resolved intent's parameters, under the name ResolveNavigator reads them by. */
    public final IntentParams getEventInput() {
        return getIntentData();
    }
}
