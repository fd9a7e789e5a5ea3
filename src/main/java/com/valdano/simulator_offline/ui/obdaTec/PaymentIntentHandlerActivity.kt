/*
 * Routes an incoming deep link to one of two screens of the main navigation graph. onCreate
 * decodes the intent's data string and compares its start with scheme and host pairs built from
 * string resources. A pay link opens the resolve screen and a mandate link opens the mandate
 * screen. The decoded link is handed to that screen as the graph's "intentUrl" default argument.
 * Any other link shows a toast, returns RESULT_CANCELED and closes the activity.
 */
package com.valdano.simulator_offline.ui.obdaTec

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import base.BaseInjectedActivity
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.util.AnalyticsLogger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentIntentHandlerActivity : BaseInjectedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_intent_handler)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.main_navigation)

        // The prefix checks and the argument passed on both use this decoded form.
        val decodedIntentUrl = Uri.decode(intent.dataString)
        val finalDestination = when {
            // Either scheme with the pay host selects the resolve screen. This branch is tested
            // first, so a link that matches a pay prefix never reaches the mandate check.
            decodedIntentUrl.startsWith(
                "${getString(R.string.ppesim_support)}://${getString(R.string.pay_support)}"
            ) ||
                    decodedIntentUrl.startsWith(
                        "${getString(R.string.upi_support)}://${getString(R.string.pay_support)}"
                    )
                -> R.id.resolveIntentFragment


            decodedIntentUrl.startsWith(
                "${getString(R.string.ppesim_support)}://${getString(R.string.mandate_support)}"
            ) ||
                    decodedIntentUrl.startsWith(
                        "${getString(R.string.upi_support)}://${getString(R.string.mandate_support)}"
                    )
                -> R.id.mandateIntentFragment

            else -> null
        }
        if (finalDestination != null) {
            // The start destination must be changed before setGraph, because setGraph opens
            // whatever start destination the graph holds at that moment.
            graph.setStartDestination(finalDestination)
            val startDestination = graph.startDestDisplayName
            AnalyticsLogger.d("start destination set as $startDestination")
            // A graph-level argument with a default value reaches the start fragment as
            // "intentUrl", even though setGraph is given no start arguments.
            graph.addArgument(
                "intentUrl",
                NavArgument.Builder().setDefaultValue(decodedIntentUrl).build()
            )
            navController.setGraph(graph, null)
        } else {
            Toast.makeText(
                this,
                getString(R.string.invalid_intent_url, decodedIntentUrl),
                Toast.LENGTH_LONG
            ).show()
            // The caller receives a cancelled result for a link that matches none of the four
            // prefixes.
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
