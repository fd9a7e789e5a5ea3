package com.valdano.simulator_offline.ui.collect.checkCollectReq

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.DeviceInfoProvider
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider
import payment.repository.UpiDataSource

/**
 * State of the collect-request check (pollCollectRequests drives it): loading while polling, the
 * status message shown under the progress, and the number of polls left.
 */
class CheckCollectReqViewModel(
    @JvmField val collectPaymentRepository: UpiDataSource,
    @JvmField val delayProvider: DeviceInfoProvider,
    @JvmField val prefProvider: SharedPrefProvider,
    @JvmField val simulatorApp: Application
) : ViewModel() {

    @JvmField
    val mutableStatusMessage: MutableLiveData<String?> = AnyThreadLiveData(simulatorApp.getString(R.string.checking_collect_requests))

    @JvmField
    val statusMessage = mutableStatusMessage

    @JvmField
    val mutableLoading: MutableLiveData<Boolean> = AnyThreadLiveData(true)

    @JvmField
    val isLoading = mutableLoading

    /** True until polling ends (requests found, none after every try, no VPA, or an error). */
    @JvmField
    var isPolling = true

    init {
        // Each check starts with the full number of tries.
        pollsLeft = POLL_TRIES
    }

    /**
     * pollCollectRequests runs on the IO dispatcher and sets these values there: off the main
     * thread a value is posted to it.
     */
    private class AnyThreadLiveData<T>(initial: T) : MutableLiveData<T>(initial) {
        override fun setValue(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
        }
    }

    companion object {
        const val POLL_TRIES = 3

        /** The polls left; pollCollectRequests counts it down, one per request. */
        @JvmStatic
        var pollsLeft = POLL_TRIES
    }
}
