/*
 * Puts Size and SizeF values into a Bundle under a key. Each method checks the bundle and the key
 * first, then passes the value on without checking it.
 */
package app.util.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import checks.ArgumentChecks;

public abstract class BundleSizeUtils {
    public static final void putSize(Bundle bundle, String key, Size size) {
        ArgumentChecks.checkParameterIsNotNull("bundle", bundle);
        ArgumentChecks.checkParameterIsNotNull("key", key);
        // The value itself is not checked here.
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF sizeF) {
        ArgumentChecks.checkParameterIsNotNull("bundle", bundle);
        ArgumentChecks.checkParameterIsNotNull("key", key);
        bundle.putSizeF(key, sizeF);
    }
}
