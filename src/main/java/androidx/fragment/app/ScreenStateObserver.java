package androidx.fragment.app;

import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.inject.ActionGlobalAlertFragment;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.alert.model.AlertInitArgs;

import com.valdano.simulator_offline.ui.resolve.ResolveIntentFragment;
import android.app.Activity;

import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListFragment;
import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentFragment;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The screens' state observers; the variant names the screen. */
public final class ScreenStateObserver implements Function1<Object, Unit> {
    public final int variant;
    public final Object target;

    public ScreenStateObserver(int variant, Object target) {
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
                    alert(fragment, value.toString(), null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The resolve sheet's failure: the request could not be resolved, so the user is
                // told in the alert; once it is dismissed, so is the sheet, which answers a
                // calling app as cancelled (a scanned code leaves the user in the app).
                ResolveIntentFragment fragment = (ResolveIntentFragment) target;
                String message = value == null ? "Unable to resolve the payment request" : value.toString();
                alert(fragment, message, fragment::dismiss);
                return Unit.INSTANCE;
            }
            case 5: {
                // The mandate intent could not be resolved: say why in the alert and, once it is
                // dismissed, give up; a calling app gets RESULT_CANCELED.
                MandateIntentFragment fragment = (MandateIntentFragment) target;
                String message = value != null ? value.toString() : "Unable to fetch the mandate";
                alert(fragment, message, () -> {
                    if (fragment.intentArgs != null && fragment.intentArgs.isIntentFlow) {
                        Activity activity = fragment.requireActivity();
                        activity.setResult(Activity.RESULT_CANCELED);
                        activity.finish();
                    } else {
                        fragment.dismiss();
                    }
                });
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

    /**
     * Shows {@code message} in the global alert over {@code fragment}'s screen and, once the user
     * has dismissed the alert, runs {@code afterDismiss} (if any). The alert's entry is also
     * destroyed when the activity goes (the fragment is stopped by then): nothing runs then.
     */
    private static void alert(Fragment fragment, String message, Runnable afterDismiss) {
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(new ActionGlobalAlertFragment(new AlertInitArgs(message, R.color.failure)));
        NavBackStackEntry alertEntry = navController.getCurrentBackStackEntry();
        if (afterDismiss == null || alertEntry == null) {
            return;
        }
        alertEntry.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY
                    && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                afterDismiss.run();
            }
        });
    }
}
