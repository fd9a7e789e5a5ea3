package pb

import okhttp3.internal.platform.BouncyCastlePlatform

/** Whether Bouncy Castle's JSSE provider is on the class path (OkHttp's BouncyCastlePlatform.isSupported). */
class BouncyCastleSupport private constructor() {
    fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    companion object {
        val instance = BouncyCastleSupport()
    }
}
