/*
 * Sets and reads ALPN protocols on Bouncy Castle JSSE sockets through their BC-specific
 * parameters. configureProtocols does nothing for other socket types. isAvailable asks
 * BouncyCastleSupport whether the provider is usable.
 */
package ssl.provider

import hb.SocketAdapterSupport
import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket
import pb.BouncyCastleSupport

internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // This cast is not guarded, so callers must check isSupportedSocket first, or a non-BC
        // socket throws ClassCastException.
        return (sslSocket as BCSSLSocket).applicationProtocol.takeIf { it != "" }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            // The parameters are read, changed and assigned back, because changing them alone does
            // not reconfigure the socket.
            val bcParameters = socket.parameters
            bcParameters.applicationProtocols = SocketAdapterSupport.protocolNames(protocols).toTypedArray()
            socket.parameters = bcParameters
        }
    }

    override fun isAvailable(): Boolean {
        return BouncyCastleSupport.instance.isSupported()
    }

    companion object {
        val factory = SocketAdapterFactory(0)
        val sdkRequirement = SocketAdapterSupport(23, 0)
    }
}
