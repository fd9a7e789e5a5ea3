package app.nav.mandate;

import android.os.Bundle;

/**
 * The mandate intent screen's arguments: the mandate URL a calling app sent, and whether it came
 * from a calling app (true, the default) or from a scanned code.
 */
public final class MandateIntentFragmentArgs {
    public final String intentUrl;
    public final boolean isIntentFlow;

    public MandateIntentFragmentArgs(String intentUrl, boolean isIntentFlow) {
        this.intentUrl = intentUrl;
        this.isIntentFlow = isIntentFlow;
    }

    public static MandateIntentFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MandateIntentFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("intentUrl")) {
            throw new IllegalArgumentException("Required argument \"intentUrl\" is missing and does not have an android:defaultValue");
        }
        String intentUrl = bundle.getString("intentUrl");
        if (intentUrl == null) {
            throw new IllegalArgumentException("Argument \"intentUrl\" is marked as non-null but was passed a null value.");
        }
        return new MandateIntentFragmentArgs(intentUrl,
                bundle.containsKey("isIntentFlow") ? bundle.getBoolean("isIntentFlow") : true);
    }
}
