package app.device

/** The simulated wait before a call to the backend (none when the delay setting is off). */
object BackendDelay {
    @JvmStatic
    suspend fun await(commonUtils: DeviceInfoProvider) {
        commonUtils.waitForDelay(2L)
    }
}
