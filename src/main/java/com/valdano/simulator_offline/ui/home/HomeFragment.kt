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
     * need the user's VPA, so without one saved the VPA dialog asks for it instead.
     */
    fun resolveDestination(actionId: Int?): Int? {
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
}
