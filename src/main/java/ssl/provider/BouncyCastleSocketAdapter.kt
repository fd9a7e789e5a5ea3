package ssl.provider

import hb.SdkRequirement
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform

/**
 * Handles only BCSSLSocket instances.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked, so calling this for a non-BCSSLSocket throws ClassCastException;
        // check isSupportedSocket first. An empty string means no protocol was negotiated.
        return (sslSocket as BCSSLSocket).applicationProtocol.takeIf { it != "" }
    }

    /**
     * Does nothing for sockets that are not BCSSLSocket.
     */
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val bcParameters = socket.parameters
            bcParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = bcParameters
        }
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    companion object {
        val factory = SocketAdapterFactory(0)
        val sdkRequirement = SdkRequirement(23, 0)
    }
}
