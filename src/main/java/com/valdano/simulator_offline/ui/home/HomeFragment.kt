package com.valdano.simulator_offline.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MainMenuBinding
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.home.adapter.HomeAdapter
import com.valdano.simulator_offline.ui.home.adapter.HomeAdapterItem
import com.valdano.simulator_offline.ui.home.adapter.HomeAdapterItem.HomeMenu
import homemenu.HomeHandler
import androidx.preference.PreferenceManager
import com.valdano.simulator_offline.ui.vpa.VPADialogFragment
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import scanner.QrScanner

/** The home screen: one card a menu; HomeItemBinding routes a tap through [resolveDestination]. */
class HomeFragment : Fragment(), HomeHandler {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MainMenuBinding(inflater.inflate(R.layout.fragment_home, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = HomeAdapter(this)
        binding.recyclerView.adapter = adapter
        adapter.submitList(
            listOf(
                HomeAdapterItem(HomeMenu.COLLECT_REQUEST, R.drawable.ic_menu_collect, getString(R.string.home_collect_request)),
                HomeAdapterItem(HomeMenu.SETTINGS, R.drawable.ic_menu_settings, getString(R.string.home_settings)),
                HomeAdapterItem(HomeMenu.TEMPLATE, R.drawable.ic_menu_template, getString(R.string.home_template)),
                HomeAdapterItem(HomeMenu.QR_SCANNER, R.drawable.ic_menu_qr, getString(R.string.home_qr_scanner))
            )
        )
        return binding.root
    }

    /**
     * The navigation action for a menu's [actionId], or null to stay on home: collect requests
     * need the user's VPA, so without one saved the VPA dialog asks for it instead. The QR
     * scanner (a null [actionId]) scans a code and opens its screen itself, so it returns null.
     */
    fun resolveDestination(actionId: Int?): Int? {
        if (actionId == null) {
            scanQr()
            return null
        }
        if (actionId == R.id.action_homeFragment_checkCollectReqFragment) {
            val vpa = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString(getString(R.string.pref_key_vpa), null)
            if (vpa.isNullOrBlank()) {
                VPADialogFragment().show(parentFragmentManager, "vpa")
                return null
            }
        }
        return actionId
    }

    /**
     * Scans a code and routes its text as PaymentIntentHandlerActivity routes an intent URL: a pay
     * URL to the resolve sheet, a mandate URL to the mandate sheet, both as a scanned code
     * (isIntentFlow false: UPI_QR, MANDATE_QR), so no calling app is answered and the user stays
     * in the app; other text is refused. A cancelled scan (no text) leaves home as it is.
     */
    private fun scanQr() {
        val text = QrScanner.scan() ?: return
        val destination = when {
            isUrlOf(text, R.string.pay_support) -> R.id.resolveIntentFragment
            isUrlOf(text, R.string.mandate_support) -> R.id.mandateIntentFragment
            else -> null
        }
        if (destination == null) {
            Toast.makeText(requireContext(), getString(R.string.invalid_intent_url, text), Toast.LENGTH_LONG).show()
            return
        }
        findNavController().navigate(destination, bundleOf("intentUrl" to text, "isIntentFlow" to false))
    }

    /** Whether [text] is a URL of either accepted scheme with the host named by [hostRes]. */
    private fun isUrlOf(text: String, hostRes: Int): Boolean =
        listOf(R.string.upi_support, R.string.ppesim_support)
            .any { text.startsWith("${getString(it)}://${getString(hostRes)}") }
}
