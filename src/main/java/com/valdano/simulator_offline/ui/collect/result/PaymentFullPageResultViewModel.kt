package com.valdano.simulator_offline.ui.collect.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.DeviceInfoProvider
import app.model.payment.ConfirmPayment
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider
import com.valdano.simulator_offline.util.AnalyticsLogger
import kotlinx.coroutines.launch
import payment.repository.UpiDataSource

/**
 * Confirms a collect payment from the user's VPA (preference "VPA") and holds its outcome: the
 * confirmation, or the error message when the call fails.
 */
class PaymentFullPageResultViewModel(
    @JvmField val collectPaymentRepository: UpiDataSource,
    @JvmField val commonUtils: DeviceInfoProvider,
    @JvmField val prefProvider: SharedPrefProvider
) : ViewModel() {

    @JvmField
    val confirmation = MutableLiveData<ConfirmPayment>()

    @JvmField
    val error = MutableLiveData<String>()

    private var started = false

    /** Confirms [args] once, after the artificial wait (off when pref_key_delay is off). */
    fun confirm(args: PaymentFullPageInitArgs) {
        if (started) return
        started = true
        viewModelScope.launch {
            try {
                commonUtils.waitForDelay(2L)
                val vpa = prefProvider.getString("VPA", null).orEmpty()
                confirmation.value =
                    collectPaymentRepository.confirmPayment(args.merchantId, args.merchantTransactionId, vpa)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                AnalyticsLogger.logError(e)
                error.value = e.message ?: e.toString()
            }
        }
    }
}
