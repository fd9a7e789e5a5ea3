/*
 * Sets up the launcher screen's layout, adds the update checker as a lifecycle observer, and loads
 * the navigation graph only on a fresh start. The options menu's mandates item navigates the same
 * NavController to the mandate list.
 */
package com.valdano.simulator_offline.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import base.BaseInjectedActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.valdano.simulator_offline.R
import update.ForceUpdateListener

/** The launcher: hosts the app's navigation graph from its start, the home screen. */
class MainActivity : BaseInjectedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_intent_handler)
        // As a lifecycle observer the checker receives this activity's lifecycle events from
        // creation onward.
        lifecycle.addObserver(ForceUpdateListener.checkerFor(this))
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // On recreation the NavController restores its own graph and back stack, so setting the
        // graph again would reset them to the start screen.
        if (savedInstanceState == null) {
            navHostFragment.navController.setGraph(R.navigation.main_navigation)
        }
    }

    /** The options menu: Mandates opens the payer's mandate list. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other menu item goes to the default handling, which returns false for unhandled
        // items.
        if (item.itemId != R.id.menu_mandates) {
            return super.onOptionsItemSelected(item)
        }
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // launchSingleTop keeps a second mandate list from stacking on top when it is already
        // showing.
        navHostFragment.navController.navigate(
            R.id.mandateListFragment, null, NavOptions.Builder().setLaunchSingleTop(true).build()
        )
        return true
    }
}
