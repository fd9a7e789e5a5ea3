package com.valdano.simulator_offline.ui

import android.os.Bundle
import base.BaseInjectedActivity
import androidx.navigation.fragment.NavHostFragment
import com.valdano.simulator_offline.R
import update.ForceUpdateListener

/** The launcher: hosts the app's navigation graph from its start, the home screen. */
class MainActivity : BaseInjectedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_intent_handler)
        lifecycle.addObserver(ForceUpdateListener.checkerFor(this))
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (savedInstanceState == null) {
            navHostFragment.navController.setGraph(R.navigation.main_navigation)
        }
    }
}
