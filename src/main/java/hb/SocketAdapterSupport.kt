package hb

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * The provider socket adapters' SdkRequirement: the Android API level from which they work. Its
 * companion gives the ALPN names of the protocols a socket is to offer.
 */
class SocketAdapterSupport(sdkInt: Int, revision: Int) {
    private val requirement = SdkRequirement(sdkInt, revision)

    fun isSupported(): Boolean = requirement.isSupported()

    companion object {
        fun protocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
    }
}
