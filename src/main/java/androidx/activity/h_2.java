package androidx.activity;

import android.content.pm.PackageManager;

/** The compiler's outline of an API 33 call: the default PackageInfoFlags, for getPackageInfo. */
public final class h_2 {
    private h_2() {
    }

    public static PackageManager.PackageInfoFlags d() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
