package com.google.android.gms.internal.measurement

import app.device.DeviceInfoProvider

/** The simulated wait before a call to the backend (none when the delay setting is off). */
object n3_2 {
    @JvmStatic
    suspend fun b(commonUtils: DeviceInfoProvider) {
        commonUtils.waitForDelay(2L)
    }
}
