/*
 * Uses Conscrypt's static helpers to set up and read ALPN on Conscrypt sockets. Any other socket
 * type is left untouched and reports no protocol.
 */
package ssl.provider

import hb.SocketAdapterSupport
import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt
import pb.ConscryptSupport

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isAvailable(): Boolean = ConscryptSupport.isSupported

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(sslSocket)) {
            // Session tickets are switched on together with ALPN, and only on Conscrypt sockets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket,
                    SocketAdapterSupport.protocolNames(protocols).toTypedArray())
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A non-Conscrypt socket gives null, the same result as no negotiated protocol.
        return if (isSupportedSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    companion object {
        val factory = SocketAdapterFactory(1)
        val sdkRequirement = SocketAdapterSupport(24, 0)
    }
}
