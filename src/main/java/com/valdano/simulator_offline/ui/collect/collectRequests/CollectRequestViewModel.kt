package com.valdano.simulator_offline.ui.collect.collectRequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.collect.model.CollectRequestItem
import app.device.DeviceInfoProvider
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs
import payment.repository.UpiDataSource

/** The collect requests shown as pages, and whether a decline is under way. */
class CollectRequestViewModel(
    @JvmField val collectPaymentRepository: UpiDataSource,
    @JvmField val commonUtils: DeviceInfoProvider,
    @JvmField val prefProvider: SharedPrefProvider
) : ViewModel() {

    @JvmField
    val mutableRequests = MutableLiveData<List<CollectRequestItem>>()

    @JvmField
    val requests: LiveData<List<CollectRequestItem>> = mutableRequests

    @JvmField
    val processing = MutableLiveData(false)

    /** Shows [initArgs] as pages, once: later calls (a recreated view) keep what is left. */
    fun showRequests(initArgs: Array<CollectReqInitArgs>) {
        if (mutableRequests.value == null) {
            mutableRequests.value = initArgs.map { CollectRequestItem.of(it) }
        }
    }
}
