package hb

import android.os.Build
import okhttp3.internal.platform.Platform

/**
 * The Android API level from which a socket adapter works. The second number is carried as the
 * adapters give it.
 */
class SdkRequirement(val sdkInt: Int, val revision: Int) {

    fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= sdkInt
}
