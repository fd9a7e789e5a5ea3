package androidx.fragment.app;

import android.widget.Toast;

import com.valdano.simulator_offline.ui.resolve.ResolveIntentFragment;
import android.app.Activity;

import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListFragment;
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentFragment;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoFragment;

import java.util.List;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The screens' state observers; the variant names the screen. */
public final class j_2 implements Function1<Object, Unit> {
    public final int variant;
    public final Object target;

    public j_2(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        switch (variant) {
            case 4: {
                // The mandate list: the payer's mandates, or why they could not be listed.
                MandateListFragment fragment = (MandateListFragment) target;
                if (value instanceof List) {
                    List<?> mandates = (List<?>) value;
                    fragment.adapter.submit(mandates);
                    if (mandates.isEmpty()) {
                        Toast.makeText(fragment.requireContext(), "No mandates found", Toast.LENGTH_LONG).show();
                    }
                } else if (value != null) {
                    Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The resolve sheet's failure: the request could not be resolved, so the user is
                // told and the sheet is dismissed, which answers the calling app as cancelled.
                ResolveIntentFragment fragment = (ResolveIntentFragment) target;
                String message = value == null ? "Unable to resolve the payment request" : value.toString();
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                // The mandate intent could not be resolved: say why and give up; a calling app
                // gets RESULT_CANCELED.
                MandateIntentFragment fragment = (MandateIntentFragment) target;
                String message = value != null ? value.toString() : "Unable to fetch the mandate";
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                if (fragment.intentArgs != null && fragment.intentArgs.isIntentFlow) {
                    Activity activity = fragment.requireActivity();
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                } else {
                    fragment.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The template screen: the flows with the merchant's template for each.
                TemplateInfoFragment fragment = (TemplateInfoFragment) target;
                fragment.templateAdapter.submitList((List) value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No state observer " + variant);
        }
    }
}
