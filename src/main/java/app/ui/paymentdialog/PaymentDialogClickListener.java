/*
 * Handles the payment dialog's two buttons, with the branch picked by the mode fixed at
 * construction. Mode 0 reads the instrument id that PaymentDialogCallback stored in the fragment,
 * together with four fields of the fragment's collect-request args. It builds MpinInitArgs with
 * use case COLLECT and navigates with MpinNavigationAction. Any other mode just navigates up.
 * Without a selection, the pay path logs a warning and stays on the dialog.
 */
package app.ui.paymentdialog;

import android.view.View;

import checks.ArgumentChecks;
import com.valdano.simulator_offline.util.AnalyticsLogger;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;
import com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragment;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

public final class PaymentDialogClickListener implements View.OnClickListener {
    /**
     * The dialog this listener acts on. It is read at click time, so the latest selection and args
     * are used.
     */
    public final PaymentInstrumentDialogFragment fragment;
    /**
     * 0 means the pay button; any other value means the close button.
     */
    public final int mode;

    public PaymentDialogClickListener(PaymentInstrumentDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PaymentInstrumentDialogFragment paymentInstrumentDialogFragment = this.fragment;
        switch (mode) {
            case 0: {
                // Pay button: continue to the MPIN screen with the selected instrument
                int flag = PaymentInstrumentDialogFragment.DEFAULT_FLAG;
                ArgumentChecks.checkParameterIsNotNull("this$0", paymentInstrumentDialogFragment);
                // Pressing pay before any item is picked does nothing apart from this warning.
                if (paymentInstrumentDialogFragment.selectedInstrumentId == null) {
                    AnalyticsLogger.logger.warn("selected bank is null and pay button is clicked");
                    return;
                }
                AnalyticsLogger.logger.info("navigating to mpin screen");
                NavController navController = NavHostFragment.findNavController(paymentInstrumentDialogFragment);
                String instrumentId = paymentInstrumentDialogFragment.selectedInstrumentId;
                // The id was just checked for null above, so this check passes unless another
                // thread cleared it in between.
                ArgumentChecks.checkNotNull(instrumentId);
                CollectReqInitArgs collectReqInitArgs = paymentInstrumentDialogFragment.args;
                // args is read again before each getter. If any of these reads finds null, the
                // method ends in throwUninitialized("initArgs") and nothing is navigated.
                if (collectReqInitArgs != null) {
                    String amount = collectReqInitArgs.getAmount();
                    CollectReqInitArgs collectReqInitArgs2 = paymentInstrumentDialogFragment.args;
                    if (collectReqInitArgs2 != null) {
                        String merchantName = collectReqInitArgs2.getMerchantName();
                        CollectReqInitArgs collectReqInitArgs3 = paymentInstrumentDialogFragment.args;
                        if (collectReqInitArgs3 != null) {
                            String merchantId = collectReqInitArgs3.getMerchantId();
                            CollectReqInitArgs collectReqInitArgs4 = paymentInstrumentDialogFragment.args;
                            if (collectReqInitArgs4 != null) {
                                String merchantTransactionId = collectReqInitArgs4.getMerchantTransactionId();
                                PaymentUseCase useCase = PaymentUseCase.COLLECT;
                                // The order is instrument id, amount, merchant name, merchant id,
                                // merchant transaction id and use case, and the last two arguments
                                // are null.
                                MpinInitArgs mpinInitArgs = new MpinInitArgs(instrumentId, amount, merchantName, merchantId, merchantTransactionId, useCase, null, null);
                                navController.navigate(new MpinNavigationAction(mpinInitArgs));
                                return;
                            }
                            ArgumentChecks.throwUninitialized("initArgs");
                            throw null;
                        }
                        ArgumentChecks.throwUninitialized("initArgs");
                        throw null;
                    }
                    ArgumentChecks.throwUninitialized("initArgs");
                    throw null;
                }
                // Reached when args is null at the first read, before any value is taken from it.
                ArgumentChecks.throwUninitialized("initArgs");
                throw null;
            }
            default: {
                // Close button: leave the dialog
                int flag = PaymentInstrumentDialogFragment.DEFAULT_FLAG;
                ArgumentChecks.checkParameterIsNotNull("this$0", paymentInstrumentDialogFragment);
                AnalyticsLogger.logger.info("close button clicked");
                // navigateUp pops the dialog off the back stack of the fragment's NavController.
                NavHostFragment.findNavController(paymentInstrumentDialogFragment).navigateUp();
                return;
            }
        }
    }
}
