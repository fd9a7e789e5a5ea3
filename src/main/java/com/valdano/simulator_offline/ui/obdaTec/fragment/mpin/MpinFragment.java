/*
 * Inflates the MPIN screen through data binding, makes this fragment the binding's handler, then
 * parses the fragment arguments into MpinInitArgs and gives them to the binding.
 * requireArguments() throws when the fragment has no arguments, so this screen must always be
 * opened with an arguments bundle.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.mpin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseFragment;

import app.binding.MpinBinding;
import app.binding.MpinBindingImpl;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.R;

import app.nav.mpin.MpinHandler;

import navargs.UpiIntentArgsParser;

public final class MpinFragment extends BaseFragment implements MpinHandler  {
    public MpinBinding binding;
    public MpinInitArgs mpinInitArgs;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ArgumentChecks.checkNotNullParameter("inflater", layoutInflater);
        binding = (MpinBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mpin, viewGroup, false);
        // Ties the binding to the view's lifecycle, not the fragment's, so LiveData observed by
        // the layout stops updating once the view is destroyed, even while the fragment instance
        // is kept.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // sets this fragment as the binding's handler and requests a rebind
        MpinBindingImpl bindingImpl = (MpinBindingImpl) binding;
        bindingImpl.mHandler = this;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.requestRebind();

        // Runs after the handler is set, so by the time onCreateView returns the binding has both
        // the handler and the parsed arguments.
        final MpinInitArgs args = UpiIntentArgsParser.fromBundleMpin(requireArguments()).args;
        mpinInitArgs = args;
        binding.setArgs(args);

        return binding.getRoot();
    }

    public MpinFragment() {
        super(1);
    }

}
