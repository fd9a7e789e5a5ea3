package pb

import okhttp3.internal.platform.ConscryptPlatform

/** Whether Conscrypt is on the class path (OkHttp's ConscryptPlatform.isSupported). */
object ConscryptSupport {
    val isSupported: Boolean
        get() = ConscryptPlatform.isSupported
}
