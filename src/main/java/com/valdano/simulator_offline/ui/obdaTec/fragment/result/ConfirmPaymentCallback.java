/*
 * Handles each value emitted by ResultViewModel.paymentStatus for ResultFragment: the Resource is
 * logged, then its status ordinal picks one of three UI updates on the fragment's binding. The
 * branch that needs data uses the ConfirmPayment state to choose the success, pending or failure
 * heading from UiConfig. The message shows a redirect notice for intent use cases and the
 * transaction id otherwise. The failure-only branch makes the same message choice but accepts null
 * data. Both of these branches end in notifyMerchant. The third branch only sets the pending
 * heading and hides the result groups. The fragment's binding and initArgs must be set first.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result;

import android.view.View;
import android.widget.TextView;

import com.valdano.simulator_offline.util.AnalyticsLogger;

import app.binding.ResultStatusBinding;
import app.binding.ResultStatusBindingImpl;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.R;

import enums.EnumOrdinals;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import payment.model.Resource;

import app.model.payment.ConfirmPayment;

import app.reflect.Lambda;

import strings.StringSupport;

public final class ConfirmPaymentCallback extends Lambda implements Function1 {

    /**
     * Held so that every emission reads the fragment's current binding and initArgs fields instead
     * of values cached when the callback was made.
     */
    public final ResultFragment fragment;
    public ConfirmPaymentCallback(ResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value comes from paymentStatus, which ResultFragment.onCreateView observes with this
        // callback unless the use case is UPDATE_MANDATE_STATE.
        final Resource confirmPaymentResponse = (Resource) obj;
        ArgumentChecks.checkNotNullExpressionValue("confirmPaymentResponse", confirmPaymentResponse);
        AnalyticsLogger.logger.d(StringSupport.builderOf("confirm payment resource status : ", StringSupport.statusName(confirmPaymentResponse.status), "\ndata = ").append(confirmPaymentResponse.data).append("\nmessage = ").append(confirmPaymentResponse.message).toString());
        // Any ordinal other than 0, 1 or 2 matches no case, so nothing on screen changes and only
        // Unit is returned.
        switch (EnumOrdinals.ordinal(confirmPaymentResponse.status)) {
            case 0:
                final  Object data = confirmPaymentResponse.data;
                // In this branch missing data ends the callback with a checked Exception thrown
                // through sneakyThrow, before any view is changed.
                if(data== null){
                    throw sneakyThrow(new Exception("confirm payment response was null"));
                }

                final ResultStatusBinding binding3 = fragment.binding;
                if(binding3 ==null){
                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                }
                else {
                    final ResultInitArgs initArgs = fragment.initArgs;
                    if(initArgs ==null){
                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                    }
                    else {
                        String message = null;
                        // Intent use cases (UPI_INTENT, MANDATE_INTENT) get the redirect text
                        // built from the merchant name. Others get the transaction id, and message
                        // stays null when that id is null. For example, a non-intent payment with
                        // transactionId "T1" shows the transaction_id string formatted with "T1".
                        if (ResultFragment.isIntentUseCase(initArgs.getPaymentUseCase())) {
                            ResultInitArgs initArgs2 = fragment.initArgs;
                            if(initArgs2 ==null){
                                ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                            }
                            else {
                                message = fragment.getString(R.string.redirecting_you_back_to, initArgs2.getMerchantName());
                            }
                        } else {
                            if (data != null) {
                                final String transactionId = ((ConfirmPayment) data).transactionId;
                                if (transactionId != null) {
                                    message = fragment.getString(R.string.transaction_id, transactionId);
                                }
                            }
                        }
                        // sets the message on the binding and requests a rebind
                        final ResultStatusBindingImpl bindingImpl = (ResultStatusBindingImpl) binding3;
                        // Writing the field alone would not refresh the views; marking it dirty,
                        // notifying and requesting a rebind make the next binding pass apply the
                        // new message.
                        bindingImpl.mMessage = message;
                        synchronized (bindingImpl) {
                            bindingImpl.mDirtyFlags |= 2L;
                        }
                        bindingImpl.notifyPropertyChanged(6);
                        bindingImpl.requestRebind();

                        final ResultStatusBinding binding4 = fragment.binding;
                        if(binding4 ==null){
                            ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                        }
                        else {
                            // INVISIBLE keeps the loading group's space in the layout.
                            binding4.loadingGroup.setVisibility(View.INVISIBLE);
                            binding4.doNotPressBackText.setVisibility(View.VISIBLE);
                            final ConfirmPayment transactionStatusResponse = (ConfirmPayment) data;

                            final String state = transactionStatusResponse.state;
                            // The state is matched against the exact strings "SUCCESS" and
                            // "PENDING"; every other value takes the failure branch below.
                            if (ArgumentChecks.areEqual(state, "SUCCESS")) {
                                final ResultStatusBinding binding6 = fragment.binding;
                                if(binding6 ==null){
                                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                                }
                                else {
                                    final ResultInitArgs initArgs3 = fragment.initArgs;
                                    if(initArgs3 ==null){
                                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                                    }
                                    else {
                                        final String successHeading = initArgs3.getUiConfig().getSuccessHeading();
                                        binding6.headingText.setText(successHeading);
                                        // Only the success group is made visible here; the failure
                                        // group is left as it was.
                                        binding6.successGroup.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (ArgumentChecks.areEqual(state, "PENDING")) {
                                final ResultStatusBinding binding7 = fragment.binding;
                                if(binding7 ==null){
                                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                                }
                                else {
                                    final ResultInitArgs initArgs4 = fragment.initArgs;
                                    if(initArgs4 ==null){
                                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                                    }
                                    else {
                                        // The pending state sets its heading, shows the optional
                                        // pending message only when UiConfig provides one, and
                                        // makes the loading group visible again after it was
                                        // hidden above.
                                        final String pendingHeading = initArgs4.getUiConfig().getPendingHeading();
                                        binding7.headingText.setText(pendingHeading);
                                        final ResultInitArgs initArgs5 = fragment.initArgs;
                                        if (initArgs5 == null) {
                                            ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                                        } else {
                                            final String pendingMessage = initArgs5.getUiConfig().getPendingMessage();
                                            if (pendingMessage != null) {
                                                TextView headingMessage = binding7.headingMessage;
                                                headingMessage.setText(pendingMessage);
                                                headingMessage.setVisibility(View.VISIBLE);
                                            }
                                            binding7.loadingGroup.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                final ResultStatusBinding binding5 = fragment.binding;
                                if(binding5 ==null){
                                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                                }
                                else {
                                    final ResultInitArgs initArgs2 = fragment.initArgs;
                                    if(initArgs2 ==null){
                                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                                    }
                                    else {
                                        final String failureHeading = initArgs2.getUiConfig().getFailureHeading();
                                        // binding is read a second time here; the heading goes
                                        // through the first read and the failure group through
                                        // this one.
                                        final ResultStatusBinding binding52 = fragment.binding;
                                        if(binding52 ==null){
                                            ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                                        }
                                        else {
                                            binding5.headingText.setText(failureHeading);
                                            binding52.failureGroup.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                            // Called for success, pending and failure alike; notifyMerchant only
                            // launches its close coroutine for intent use cases, so non-intent
                            // payments stop here.
                            ResultFragment.notifyMerchant(fragment, transactionStatusResponse);
                        }
                    }
                }
                break;
            case 1:
                final ResultStatusBinding binding8 = fragment.binding;
                if(binding8==null){
                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                }
                else {
                    final ResultInitArgs initArgs4 = fragment.initArgs;
                    if(initArgs4 ==null){
                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                    }
                    else {
                        // Same message choice as the data branch, but data may be null here, so
                        // the transaction id is used only when both the data and its id are
                        // non-null; otherwise the message is set to null.
                        if(ResultFragment.isIntentUseCase(initArgs4.getPaymentUseCase())){
                            ResultInitArgs initArgs2 = fragment.initArgs;
                            if(initArgs2 ==null){
                                ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                            }
                            else {
                                final String message = fragment.getString(R.string.redirecting_you_back_to,
                                        initArgs2.getMerchantName());

                                // Uses the binding's setter, which does the update itself, where
                                // the data branch writes mMessage and requests the rebind by hand.
                                binding8.setMessage(message);
                            }
                        }
                        else {
                            ConfirmPayment txnStatusRes = (ConfirmPayment) confirmPaymentResponse.data;
                            String transactionId = null;
                            if (txnStatusRes != null && txnStatusRes.transactionId != null) {
                                transactionId = fragment.getString(R.string.transaction_id,
                                        txnStatusRes.transactionId);
                            }
                            binding8.setMessage(transactionId);
                        }
                        final ResultStatusBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                        } else {
                            // Unlike the data branch, this one always shows the failure layout,
                            // whatever the data holds.
                            binding9.loadingGroup.setVisibility(View.INVISIBLE);
                            binding9.failureGroup.setVisibility(View.VISIBLE);
                            binding9.doNotPressBackText.setVisibility(View.VISIBLE);
                            final ResultInitArgs initArgs5 = fragment.initArgs;
                            if(initArgs5 ==null){
                                ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                            }
                            else {
                                final String failureHeading = initArgs5.getUiConfig().getFailureHeading();
                                binding9.headingText.setText(failureHeading);
                                // The data passed on may be null in this branch.
                                ResultFragment.notifyMerchant(fragment, (ConfirmPayment) confirmPaymentResponse.data);
                            }
                        }
                    }
                }
                break;
            case 2:
                final ResultStatusBinding binding = fragment.binding;
                if(binding==null){
                    ArgumentChecks.throwUninitializedPropertyAccessException("binding");
                }
                else {
                    final ResultInitArgs initArgs5 = fragment.initArgs;
                    if(initArgs5 ==null){
                        ArgumentChecks.throwUninitializedPropertyAccessException("initArgs");
                    }
                    else {
                        // This branch only changes the heading and hides the result groups and the
                        // back warning; the loading group is left unchanged and the merchant is
                        // not notified.
                        final String pendingHeading = initArgs5.getUiConfig().getPendingHeading();
                        binding.headingText.setText(pendingHeading);
                        binding.successGroup.setVisibility(View.GONE);
                        binding.failureGroup.setVisibility(View.GONE);
                        binding.doNotPressBackText.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // Function1 must return a value, so Unit is returned after every branch, including
        // unmatched ordinals.
        return Unit.INSTANCE;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the checked Exception passes through as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), which the
        // compiler accepts as ending the branch, although the method never returns.
        throw (T) thrown;
    }
}
