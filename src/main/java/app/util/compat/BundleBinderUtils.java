/*
 * Stores an IBinder in a Bundle under the given key, after checking that both bundle and key are
 * present.
 */
package app.util.compat;

import android.os.Bundle;
import android.os.IBinder;

import checks.ArgumentChecks;

public abstract class BundleBinderUtils {
    public static final void putBinder(Bundle bundle, String key, IBinder iBinder) {
        ArgumentChecks.checkParameterIsNotNull("bundle", bundle);
        ArgumentChecks.checkParameterIsNotNull("key", key);
        bundle.putBinder(key, iBinder);
    }
}
