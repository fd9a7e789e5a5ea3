/*
 * Reads its AlertInitArgs from the arguments and binds the message and resolved colour into
 * fragment_alert. It then flushes the bindings before returning the view.
 */
package com.valdano.simulator_offline.ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.LottieColorBinding
import com.valdano.simulator_offline.R
import com.valdano.simulator_offline.ui.alert.model.AlertInitArgs

/** The global alert (action_global_alertFragment): a failure's message over its colour. */
class AlertFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        @Suppress("DEPRECATION")
        val args = requireArguments().getParcelable<AlertInitArgs>("alertInitArgs")!!
        val binding = DataBindingUtil.inflate<LottieColorBinding>(
            inflater, R.layout.fragment_alert, container, false
        )
        binding.mText = args.message
        // args.color is a colour resource id, resolved here against the current theme's context
        // into an ARGB value.
        binding.setColor(requireContext().getColor(args.color))
        // Applies the values now, so the first frame already shows the message and colour.
        binding.executePendingBindings()
        return binding.root
    }
}
