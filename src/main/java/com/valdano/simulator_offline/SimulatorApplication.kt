package com.valdano.simulator_offline

import android.app.Application
import app.inject.LogForwarder
import app.inject.SingletonComponent
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import timber.log.Timber

@HiltAndroidApp
class SimulatorApplication : Application(), GeneratedComponentManagerHolder {
    // The app's dependency graph, created from the application context on first use; Hilt's
    // managers reach it from every activity, fragment and view model.
    private val componentManager = ApplicationComponentManager {
        SingletonComponent(ApplicationContextModule(this))
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Planted once at process start so Timber calls anywhere reach the forwarder.
        Timber.plant(LogForwarder(0))
    }
}
