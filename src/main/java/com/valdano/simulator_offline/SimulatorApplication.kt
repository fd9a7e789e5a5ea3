package com.valdano.simulator_offline

import android.app.Application
import app.inject.LogForwarder
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class SimulatorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Planted once at process start so Timber calls anywhere reach the forwarder.
        Timber.plant(LogForwarder(0))
    }
}
