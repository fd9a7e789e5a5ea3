package k0

import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

/** Readies a socket that Android's SSLSockets supports for its ALPN protocols: session tickets on. */
object SslSocketCompat {
    fun prepareSocket(sslSocket: SSLSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true)
    }
}
