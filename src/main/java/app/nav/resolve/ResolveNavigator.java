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
        ObdaTecUIData data2 = (ObdaTecUIData) data;
        if (data2 != null) {
            List options = data2
            .getBankAccountOptions();
            // With exactly one account option, its first bank name goes into fragment.intentUrl,
            // which the FF branch reads later. The inner options list must not be empty, or get(0)
            // throws.
            if (options != null && options.size() == 1){
                AnalyticsLogger.logger.d("payment list size is 1, setting it as selected payment method");
                this.fragment.intentUrl = ((DebitOption.Option) ((DebitOption)options.get(0)).getOptions().get(0))
                .getBankName();
            }
        }
        PaymentType paymentType = data2.getPaymentType();
        // Unlike the other three branches, OCP leaves finishOnDismiss as it is.
        if (paymentType == PaymentType.OCP) {
            NavController className = NavHostFragment.findNavController(this.fragment);
            int intValue = ResolveIntentFragment.STABLE;
            String a = this.fragment.getViewModel().getEventInput().getParameter("am");
            ResolveIntentFragment resolveIntentFragment = this.fragment;
            String a2 = resolveIntentFragment.getViewModel().getEventInput().getParameter("pn");
            String c = resolveIntentFragment.getViewModel().getEventInput().getMobileNumber();
            String d3 = resolveIntentFragment.getViewModel().getEventInput().getReference();
            ResolveIntentFragmentArgs intentData = resolveIntentFragment.intentData;
            // Reading intentData before it is set ends in an exception either way: the check
            // throws, and "throw null" would throw too.
            if (intentData == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            // isIntentFlow is the only thing that picks UPI_INTENT or UPI_QR; every branch maps it
            // the same way.
            PaymentUseCase paymentUseCase2 = intentData.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;

            OneClickPaymentArgs args = new OneClickPaymentArgs(a, a2, c, d3, paymentUseCase2);
            className.navigate(new ActionResolveIntentToOneClickPayment(args));
        }
        else if (paymentType == PaymentType.FF) {
            this.fragment.finishOnDismiss = false;
            AnalyticsLogger.logger.d("navigating to mpin screen");
            NavController className2 = NavHostFragment.findNavController(this.fragment);
            // intentUrl is set only when there was a single account option; otherwise the MPIN
            // screen gets an empty string.
            String string = this.fragment.intentUrl;
            if (string == null) {
                string = "";

            }
            String a3 = this.fragment.getViewModel().getEventInput().getParameter("am");
            ResolveIntentFragment fragment2 = this.fragment;
            String payeeName = fragment2.getViewModel().getEventInput().getParameter("pn");
            ResolveIntentFragment resolveIntentFragment = this.fragment;
            String c2 = resolveIntentFragment.getViewModel().getEventInput().getMobileNumber();
            String reference = resolveIntentFragment.getViewModel().getEventInput().getReference();
            ResolveIntentFragmentArgs intentData2 = resolveIntentFragment.intentData;
            if (intentData2 == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            PaymentUseCase paymentUseCase = intentData2.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;
            MpinInitArgs args2 = new MpinInitArgs(string, a3, payeeName, c2, reference, paymentUseCase, null, null);

            className2.navigate(new ActionResolveIntentToMpin(args2));
        } else if (paymentType == PaymentType.STATIC_QR) {
            this.fragment.finishOnDismiss = false;
            NavController className3 = NavHostFragment.findNavController(this.fragment);
            // A null QR code id, merchant id or transaction id becomes an empty string, so the
            // args never hold null for these.
            String string2 = data2.getQrCodeId();
            if (string2 == null) {
                string2 = "";
            }
            String string3 = data2.getMerchantId() ;
            if (string3 == null) {
               string3 = "";
            }
            String string4 = data2.getMerchantTransactionId();
            if (string4 == null) {
                string4 = "";
            }
            String a4 = this.fragment.getViewModel().getEventInput().getParameter("pn");
            ResolveIntentFragment fragment3 = this.fragment;
            ResolveIntentFragmentArgs resolveIntentFragmentArgs2 = fragment3.intentData;
            if (resolveIntentFragmentArgs2 == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            PaymentUseCase paymentUseCase2 = resolveIntentFragmentArgs2.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;

            // The bank account options are passed as they are and may be null.
            StaticQRPaymentArgs args3 = new StaticQRPaymentArgs(string2, string3, string4, a4, paymentUseCase2, data2
            .getBankAccountOptions());
            className3.navigate(new ActionResolveIntentToStaticQrPayment(args3));
        } else {
            List options2 = data2
            .getBankAccountOptions();
            this.fragment.finishOnDismiss = false;
            NavController className4 = NavHostFragment.findNavController(this.fragment);
            String a5 = this.fragment.getViewModel().getEventInput().getParameter("am");
            ResolveIntentFragment  fragment4 = this.fragment;
            String a6 = fragment4.getViewModel().getEventInput().getParameter("pn");
            String c3 = this.fragment.getViewModel().getEventInput().getMobileNumber();
            String d4 = this.fragment.getViewModel().getEventInput().getReference();

            ResolveIntentFragment fragment5 = this.fragment;
            ResolveIntentFragmentArgs resolveIntentFragmentArgs4 = fragment5.intentData;
            if (resolveIntentFragmentArgs4 == null) {
                ArgumentChecks.throwUninitializedPropertyAccessException("resolveIntentFragmentArgs");
                throw null;
            }
            PaymentUseCase paymentUseCase4 = resolveIntentFragmentArgs4.isIntentFlow ? PaymentUseCase.UPI_INTENT : PaymentUseCase.UPI_QR;
            // The mobile number is passed as the extra argument only when the input type is 1; for
            // any other type it stays null.
            String str = null;
            if (this.fragment.getViewModel().getEventInput().getInputType() == 1) {
                str = this.fragment.getViewModel().getEventInput().getMobileNumber() ;
            }
            ObdaTecFragmentArgs args5 = new ObdaTecFragmentArgs(a5, a6, c3, d4, paymentUseCase4, options2, str);
            className4.navigate(new ActionResolveIntentToObdaTec(args5));
        }

        return Unit.INSTANCE;
    }
}
