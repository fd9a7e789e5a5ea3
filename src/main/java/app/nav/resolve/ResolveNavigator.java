/*
 * Callback run with resolved payment UI data: it may first preselect a bank name, then navigates
 * from the resolve fragment to a screen chosen by payment type. It reads the amount ("am"), payee
 * ("pn"), mobile number and reference from the view model's event input, and the intent-or-QR use
 * case from the fragment's intentData. The FF, static QR and fallback branches clear the
 * fragment's finishOnDismiss before navigating, while the OCP branch leaves it unchanged. The bank
 * name it may write into the fragment's intentUrl field is what the FF branch later reads.
 */
package app.nav.resolve;

import com.valdano.simulator_offline.util.AnalyticsLogger;

import app.reflect.Lambda;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.model.DebitOption;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.resolve.ResolveIntentFragment;
import com.valdano.simulator_offline.ui.staticQrPayment.model.StaticQRPaymentArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.PaymentType;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecUIData;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Runs with the resolved ObdaTecUIData and goes to one screen chosen by payment type. Every
 * branch reads the fragment's intentData, which must already be set.
 */
public final class ResolveNavigator extends Lambda implements Function1 {
    public final ResolveIntentFragment fragment;

    public ResolveNavigator(ResolveIntentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        ObdaTecUIData uiData = (ObdaTecUIData) data;
        if (uiData != null) {
            List options = uiData
            .getBankAccountOptions();
            // Exactly one account list triggers preselection, and the bank name of that list's
            // first option goes into fragment.intentUrl. With no list, or with several lists,
            // intentUrl keeps its earlier value.
            if (options != null && options.size() == 1){
                AnalyticsLogger.logger.d("payment list size is 1, setting it as selected payment method");
                // Requires the single DebitOption to hold at least one inner option, otherwise
                // get(0) throws.
                this.fragment.intentUrl = ((DebitOption.Option) ((DebitOption)options.get(0)).getOptions().get(0))
                .getBankName();
            }
        }
        PaymentType paymentType = uiData.getPaymentType();
        if (paymentType == PaymentType.OCP) {
            NavController navController = NavHostFragment.findNavController(this.fragment);
            int intValue = ResolveIntentFragment.STABLE;
            String amount = this.fragment.getViewModel().getEventInput().getParameter("am");
            ResolveIntentFragment resolveIntentFragment = this.fragment;
            String payeeName = resolveIntentFragment.getViewModel().getEventInput().getParameter("pn");
            String mobileNumber = resolveIntentFragment.getViewModel().getEventInput().getMobileNumber();
            String reference = resolveIntentFragment.getViewModel().getEventInput().getReference();
            ResolveIntentFragmentArgs intentData = resolveIntentFragment.intentData;
            // A null intentData is reported through throwUninitializedPropertyAccessException, and
            // the throw null after it stops the branch in any case.
            if (intentData == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            // true selects UPI_INTENT and false selects UPI_QR; every branch derives the use case
            // in this same way.
            PaymentUseCase paymentUseCase = intentData.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;

            OneClickPaymentArgs args = new OneClickPaymentArgs(amount, payeeName, mobileNumber, reference, paymentUseCase);
            navController.navigate(new ActionResolveIntentToOneClickPayment(args));
        }
        else if (paymentType == PaymentType.FF) {
            this.fragment.finishOnDismiss = false;
            AnalyticsLogger.logger.d("navigating to mpin screen");
            NavController navController = NavHostFragment.findNavController(this.fragment);
            String bankName = this.fragment.intentUrl;
            // When no bank was preselected, the bank name is passed as an empty string rather than
            // null.
            if (bankName == null) {
                bankName = "";

            }
            String amount = this.fragment.getViewModel().getEventInput().getParameter("am");
            ResolveIntentFragment fragment2 = this.fragment;
            String payeeName = fragment2.getViewModel().getEventInput().getParameter("pn");
            ResolveIntentFragment resolveIntentFragment = this.fragment;
            String mobileNumber = resolveIntentFragment.getViewModel().getEventInput().getMobileNumber();
            String reference = resolveIntentFragment.getViewModel().getEventInput().getReference();
            ResolveIntentFragmentArgs intentData = resolveIntentFragment.intentData;
            if (intentData == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            PaymentUseCase paymentUseCase = intentData.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;
            // The last two MpinInitArgs arguments are always passed as null from here.
            MpinInitArgs args = new MpinInitArgs(bankName, amount, payeeName, mobileNumber, reference, paymentUseCase, null, null);

            navController.navigate(new ActionResolveIntentToMpin(args));
        } else if (paymentType == PaymentType.STATIC_QR) {
            this.fragment.finishOnDismiss = false;
            NavController navController = NavHostFragment.findNavController(this.fragment);
            // A missing QR code id, merchant id or merchant transaction id becomes an empty
            // string, while payeeName is passed on as read, without that substitution.
            String qrCodeId = uiData.getQrCodeId();
            if (qrCodeId == null) {
                qrCodeId = "";
            }
            String merchantId = uiData.getMerchantId() ;
            if (merchantId == null) {
               merchantId = "";
            }
            String merchantTransactionId = uiData.getMerchantTransactionId();
            if (merchantTransactionId == null) {
                merchantTransactionId = "";
            }
            String payeeName = this.fragment.getViewModel().getEventInput().getParameter("pn");
            ResolveIntentFragment fragment3 = this.fragment;
            ResolveIntentFragmentArgs intentData = fragment3.intentData;
            if (intentData == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            PaymentUseCase paymentUseCase = intentData.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;

            // Unlike the other branches, this one passes no amount, mobile number or reference,
            // only the merchant fields, the payee, the use case and the account options.
            StaticQRPaymentArgs args = new StaticQRPaymentArgs(qrCodeId, merchantId, merchantTransactionId, payeeName, paymentUseCase, uiData
            .getBankAccountOptions());
            navController.navigate(new ActionResolveIntentToStaticQrPayment(args));
        } else {
            // Any other payment type lands here, including null, since the checks above compare by
            // ==.
            List options = uiData
            .getBankAccountOptions();
            this.fragment.finishOnDismiss = false;
            NavController navController = NavHostFragment.findNavController(this.fragment);
            String amount = this.fragment.getViewModel().getEventInput().getParameter("am");
            ResolveIntentFragment  fragment4 = this.fragment;
            String payeeName = fragment4.getViewModel().getEventInput().getParameter("pn");
            String mobileNumber = this.fragment.getViewModel().getEventInput().getMobileNumber();
            String reference = this.fragment.getViewModel().getEventInput().getReference();

            ResolveIntentFragment fragment5 = this.fragment;
            ResolveIntentFragmentArgs intentData = fragment5.intentData;
            if (intentData == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            PaymentUseCase paymentUseCase = intentData.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;
            String qrCodeId = null;
            // Input type 1 reuses the mobile number as the QR code id; for any other input type,
            // qrCodeId stays null.
            if (this.fragment.getViewModel().getEventInput().getInputType() == 1) {
                qrCodeId = this.fragment.getViewModel().getEventInput().getMobileNumber() ;
            }
            ObdaTecFragmentArgs args = new ObdaTecFragmentArgs(amount, payeeName, mobileNumber, reference, paymentUseCase, options, qrCodeId);
            navController.navigate(new ActionResolveIntentToObdaTec(args));
        }

        // Unit is returned as the Function1 result, whichever branch ran.
        return Unit.INSTANCE;
    }
}
