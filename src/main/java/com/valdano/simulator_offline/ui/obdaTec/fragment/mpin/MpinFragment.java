package com.valdano.simulator_offline.ui.obdaTec.fragment.mpin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseFragment;

import app.binding.MpinBinding;
import bindings.MpinBindingImpl;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.R;

import app.nav.mpin.MpinHandler;

import navargs.UpiIntentArgsParser;

public final class MpinFragment extends BaseFragment implements MpinHandler  {
    public MpinBinding binding;
    public MpinInitArgs mpinInitArgs;

    @Override
    public View E(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ArgumentChecks.checkNotNullParameter("inflater", layoutInflater);
        binding = (MpinBinding) DataBindingUtil.a(layoutInflater, R.layout.fragment_mpin, viewGroup);
        binding.N(t());

        // sets this fragment as the binding's handler and requests a rebind
        MpinBindingImpl bindingImpl = (MpinBindingImpl) binding;
        // The handler is assigned before its dirty bit is set and the rebind is requested, so the
        // next binding pass applies this fragment as the handler.
        bindingImpl.handler = this;
        synchronized (bindingImpl) {
            // Bit 2 marks the handler as changed. Without it, the rebind would not re-apply the
            // handler.
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.i(3);
        bindingImpl.L();

        final MpinInitArgs args = UpiIntentArgsParser.fromBundleMpin(S()).args;
        // Stored before setArgs, so the field and the binding hold the same instance.
        mpinInitArgs = args;
        binding.setArgs(args);

        return binding.w;
    }

    public MpinFragment() {
        super(1);
    }

}
