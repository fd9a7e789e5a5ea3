package wb;

import android.os.Bundle;

import app.nav.resolve.ResolveIntentFragmentArgs;
import app.nav.mandate.MandateIntentFragmentArgs;

/** Reads the intent screens' arguments from their bundles. */
public final class ArgsFactory {
    private ArgsFactory() {
    }

    /**
     * The resolve screen's arguments: intentUrl is required (the intent activity sets it on the
     * graph); isIntentFlow defaults to true, an app's pay intent.
     */
    public static ResolveIntentFragmentArgs resolveArgsFromBundle(Bundle bundle) {
        bundle.setClassLoader(ResolveIntentFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("intentUrl")) {
            throw new IllegalArgumentException("Required argument \"intentUrl\" is missing and does not have an android:defaultValue");
        }
        String intentUrl = bundle.getString("intentUrl");
        if (intentUrl == null) {
            throw new IllegalArgumentException("Argument \"intentUrl\" is marked as non-null but was passed a null value.");
        }
        boolean isIntentFlow = !bundle.containsKey("isIntentFlow") || bundle.getBoolean("isIntentFlow");
        return new ResolveIntentFragmentArgs(intentUrl, isIntentFlow);
    }

    public static MandateIntentFragmentArgs mandateArgsFromBundle(Bundle bundle) {
        return MandateIntentFragmentArgs.fromBundle(bundle);
    }
}
