/*
 * Sets and reads the ALPN protocols on platform SSL sockets through android.net.ssl.SSLSockets.
 * configureProtocols copies the socket's SSLParameters, sets the application protocol names on the
 * copy and writes it back. isAvailable depends only on the shared sdkRequirement.
 */
package ssl.provider

import android.net.ssl.SSLSockets
import hb.SdkRequirement
import hb.SocketAdapterSupport
import java.io.IOException
import javax.net.ssl.SSLSocket
import k0.SslSocketCompat

internal class AndroidSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    /**
     * An empty protocol means none was negotiated, so null is returned instead.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // An empty protocol means none was negotiated.
        return sslSocket.applicationProtocol.takeIf { it != "" }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SslSocketCompat.prepareSocket(sslSocket)
            // getSSLParameters returns a copy, so the changed parameters only take effect once
            // they are assigned back to the socket.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = SocketAdapterSupport.protocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // IllegalArgumentException from the platform is rethrown as IOException, so callers
            // deal only with I/O failures.
            throw IOException("Android internal error", iae)
        }
    }

    override fun isAvailable(): Boolean {
        return sdkRequirement.isSupported()
    }

    companion object {
        val sdkRequirement = SdkRequirement(29, 0)
    }
}
