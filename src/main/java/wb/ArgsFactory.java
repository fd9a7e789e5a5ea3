package wb;

import android.os.Bundle;

import app.network.request.SharedDefaults;
import app.nav.resolve.ResolveIntentFragmentArgs;
import app.nav.mandate.MandateIntentFragmentArgs;
import mandate.IntentNavArgs;

/**
 * Reads the intent screens' arguments from their bundles, through SharedDefaults.intentArgsFrom:
 * intentUrl is required (the intent activity sets it on the graph); isIntentFlow defaults to
 * true, an app's intent.
 */
public final class ArgsFactory {
    private ArgsFactory() {
    }

    public static ResolveIntentFragmentArgs resolveArgsFromBundle(Bundle bundle) {
        IntentNavArgs args = SharedDefaults.intentArgsFrom(bundle);
        return new ResolveIntentFragmentArgs(args.intentUrl, args.isIntentFlow);
    }

    public static MandateIntentFragmentArgs mandateArgsFromBundle(Bundle bundle) {
        IntentNavArgs args = SharedDefaults.intentArgsFrom(bundle);
        return new MandateIntentFragmentArgs(args.intentUrl, args.isIntentFlow);
    }
}
