package wb;

import android.os.Bundle;

import app.nav.mandate.MandateIntentFragmentArgs;

/** Reads the intent screens' arguments from their bundles. */
public final class ArgsFactory {
    private ArgsFactory() {
    }

    public static MandateIntentFragmentArgs mandateArgsFromBundle(Bundle bundle) {
        return MandateIntentFragmentArgs.fromBundle(bundle);
    }
}
