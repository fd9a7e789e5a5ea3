/*
 * Shows the one-click payment screen as a dialog fragment that the user cannot cancel. Work is
 * split over two callbacks: onCreateView only inflates the layout and stores the binding, then
 * onViewCreated parses the arguments into OneClickPaymentArgs, writes them into that binding and
 * starts OneClickResultNavigation. The binding field must therefore be set before onViewCreated
 * runs.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.OneClickPaymentBaseBinding;
import app.binding.OneClickPaymentBinding;

import checks.ArgumentChecks;

import androidx.lifecycle.LifecycleOwnerKt;
import com.valdano.simulator_offline.R;

import dialogs.BaseDialogFragment;

import navargs.UpiIntentArgsParser;

import app.nav.oneclick.OneClickResultNavigation;

public final class OneClickPaymentFragment extends BaseDialogFragment {

    public OneClickPaymentBaseBinding binding;
    public OneClickPaymentArgs oneClickPaymentArgs;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ArgumentChecks.checkNotNullParameter("inflater", layoutInflater);
        // Both the fragment's flag and the live dialog are made non-cancelable; getDialog()
        // returns null when the fragment is not shown as a dialog, so the second call is guarded.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        binding = (OneClickPaymentBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_one_click_payment, viewGroup, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ArgumentChecks.checkNotNullParameter("view", view);

        final OneClickPaymentArgs args = UpiIntentArgsParser.fromBundleOneClick(requireArguments()).args;
        oneClickPaymentArgs = args;

        // sets the args on the binding and requests a rebind
        OneClickPaymentBinding bindingImpl = (OneClickPaymentBinding)binding;
        bindingImpl.mArgs = args;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(16);
        bindingImpl.requestRebind();
        // The coroutine is launched in the view lifecycle scope, so it is tied to this view and
        // not to the fragment instance.
        ArgumentChecks.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new OneClickResultNavigation(this,null), 3);

    }

}
