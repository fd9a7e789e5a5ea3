/*
 * Shows a dialog whose layout is inflated through data binding, with the fragment itself as the
 * layout's callback, then focuses the input field and opens the soft keyboard. Dependencies come
 * from the component that the base class passes to inject.
 */
package com.valdano.simulator_offline.ui.vpa

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.valdano.simulator_offline.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.VpaBaseBinding
import javax.inject.Inject
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider
import base.InjectedDialogFragment
import vpadialog.VPADialogInjector
import vpadialog.VpaDialogCallback

@AndroidEntryPoint
class VPADialogFragment : InjectedDialogFragment(), VpaDialogCallback {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VpaBaseBinding

    @Inject
    lateinit var sharedPrefProvider: SharedPrefProvider

    /**
     * Throws ClassCastException if the component does not implement VPADialogInjector.
     */
    override fun inject(component: Any) {
        (component as VPADialogInjector).injectVPADialogFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_v_p_a_dialog, container, false)
        // Bound observers follow the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.callback = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Focus must come first because the keyboard is shown for the focused view, and
        // SHOW_IMPLICIT is only a request the system may ignore.
        binding.vpaInput.requestFocus()
        val imm =
            binding.vpaInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.vpaInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
