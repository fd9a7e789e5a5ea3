/*
 * Dispatches a view click to the screen held as target, chosen by the int variant. Only variant 5
 * is handled: it reads the mandate's details and intent from the MandateIntentFragment's view
 * model, builds MpinInitArgs and navigates to the MPIN screen. Any other variant throws.
 */
package e5;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentFragment;
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

import aa.IntentParams;
import app.nav.mandate.ActionMandateIntentToMpin;
import app.nav.mandate.MandateIntentDetails;

/** The screens' click listeners; the variant names the screen and the button. */
public final class ClickWrapper implements View.OnClickListener {
    public final int variant;
    /**
     * The screen is cast to the type the variant expects, so a mismatched variant and target fail
     * with ClassCastException on click.
     */
    public final Object target;

    public ClickWrapper(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 5: {
                // The mandate intent's autopay button: the payer confirms the mandate with the MPIN.
                MandateIntentFragment fragment = (MandateIntentFragment) target;
                MandateIntentViewModel viewModel = fragment.getViewModel();
                MandateIntentDetails details = viewModel.resultHolder;
                IntentParams intent = viewModel.intentData;
                // Falls back to the mandate id when the payee has no name, so the MPIN screen
                // still gets a merchant label.
                String merchantName = intent.getPayeeName() != null ? intent.getPayeeName() : intent.getMandateId();
                // Passes the current values of bankName and title. The use case is MANDATE_INTENT
                // when a calling app started the flow and MANDATE_QR otherwise. The last two
                // arguments are null.
                MpinInitArgs args = new MpinInitArgs(details.bankName.getValue(), details.title.getValue(),
                        merchantName, intent.getMandateId(), intent.getIntentId(),
                        fragment.intentArgs.isIntentFlow ? PaymentUseCase.MANDATE_INTENT : PaymentUseCase.MANDATE_QR,
                        null, null);
                NavHostFragment.findNavController(fragment).navigate(new ActionMandateIntentToMpin(args));
                return;
            }
            default:
                // An unwired variant fails only when clicked, and the message names the variant.
                throw new IllegalArgumentException("No click listener " + variant);
        }
    }
}
