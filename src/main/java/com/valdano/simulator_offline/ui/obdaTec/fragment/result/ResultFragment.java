/*
 * Result screen for payment and mandate flows. onCreateView reads ResultInitArgs, makes the dialog
 * non-cancelable for intent use cases, shows the initial heading and hands the arguments to
 * ResultViewModel. It then observes mandateStatus for UPDATE_MANDATE_STATE and paymentStatus
 * otherwise. ResultStatusCallback or ConfirmPaymentCallback then updates the binding. The
 * callbacks use binding, initArgs and notifyMerchant.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentSelfProducer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.LiveData;

import com.valdano.simulator_offline.util.AnalyticsLogger;

import app.binding.ResultStatusBinding;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.result.ResultFragmentArgs;

import app.model.payment.ConfirmPayment;

import app.collect.checkcollectreq.ExtrasProducer;
import producers.OwnerProducer;
import producers.StoreProducer;
import app.collect.checkcollectreq.ViewModelFactoryProducer;
import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import resultflow.ResultBaseFragment;
import app.ui.result.ResultCloseOnResumeCoroutine;

import app.device.DeviceInfoProvider;

public final class ResultFragment extends ResultBaseFragment  {

    public ResultStatusBinding binding;

    public ResultInitArgs initArgs;

    public DeviceInfoProvider commonUtils;

    public final Lazy viewModel;


    /**
     * Nothing is created here: the store, extras and factory producers all resolve from the same
     * lazy owner when viewModel.getValue() is first called.
     */
    public ResultFragment() {
        super(0);
        FragmentSelfProducer fragmentProducer = new FragmentSelfProducer(11,this);
        Lazy owner = ArgumentChecks.lazy(new OwnerProducer(fragmentProducer,10));

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResultViewModel.class)
                , new StoreProducer(owner,10), new ExtrasProducer(null,10,owner),
                new ViewModelFactoryProducer(this,owner,10)
        );
    }

    /**
     * Called by ConfirmPaymentCallback after a result is shown. For intent use cases it launches
     * ResultCloseOnResumeCoroutine in the fragment's own lifecycle scope (not the view's) with the
     * given confirmation, which may be null; for other use cases it does nothing.
     */
    public static void notifyMerchant(ResultFragment fragment, ConfirmPayment confirmPayment) {
        ResultInitArgs args = fragment.initArgs;
        if (args == null) {
            ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
        } else if (isIntentUseCase(args.getPaymentUseCase())) {
            ArgumentChecks.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null,
                    new ResultCloseOnResumeCoroutine(fragment, confirmPayment, null), 3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        ArgumentChecks.checkNotNullParameter("inflater", layoutInflater);
        ResultInitArgs resultInitArgs = ResultFragmentArgs.fromBundle(requireArguments()).args;
        initArgs = resultInitArgs;
        boolean intentUseCase = isIntentUseCase(resultInitArgs.getPaymentUseCase());
        // Intent use cases get a dialog that cannot be cancelled; all other use cases stay
        // cancelable. getDialog() is null when the fragment is not shown as a dialog.
        setCancelable(!intentUseCase);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(!intentUseCase);
        }
        binding = (ResultStatusBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_result, viewGroup, false);

        AnalyticsLogger.logger.d("init args in result fragment = "+initArgs);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        final String initialHeading = initArgs.getUiConfig().getInitialHeading();
        binding.headingText.setText(initialHeading);
        final ResultViewModel viewModel2 = (ResultViewModel) viewModel.getValue();
        // Set before either stream is observed. A liveData builder block starts only when its
        // LiveData gains an active observer, so the arguments are already in place when the block,
        // which gets the ViewModel, begins.
        viewModel2.fragmentInitArgs = initArgs;
        // Only one of the two streams is observed, so only that stream's builder block ever runs
        // for this fragment.
        if (initArgs.getPaymentUseCase() == PaymentUseCase.UPDATE_MANDATE_STATE) {
            ((ResultViewModel) viewModel.getValue()).mandateStatus.observe(getViewLifecycleOwner(),new FunctionObserver(11,new ResultStatusCallback(this)));
        } else {
            LiveData paymentStatus = ((ResultViewModel) viewModel.getValue()).paymentStatus;
            ConfirmPaymentCallback callback = new ConfirmPaymentCallback(this);
            paymentStatus.observe(getViewLifecycleOwner(),new FunctionObserver(11,callback));
        }
        return binding.getRoot();
    }

    public static boolean isIntentUseCase(PaymentUseCase puc){
        // True only for UPI_INTENT and MANDATE_INTENT; every other value, null included, gives
        // false.
        return puc == PaymentUseCase.UPI_INTENT || puc == PaymentUseCase.MANDATE_INTENT;
    }
}
