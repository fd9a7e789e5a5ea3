package ssl.provider

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket
import org.conscrypt.Conscrypt

/**
 * The deferred-adapter factories of the provider adapters, told apart by kind: 0 for Bouncy
 * Castle sockets, anything else for Conscrypt sockets.
 */
internal class SocketAdapterFactory(private val kind: Int) : DeferredSocketAdapter.Factory {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = when (kind) {
        0 -> BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
        else -> ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter = when (kind) {
        0 -> BouncyCastleSocketAdapter()
        else -> ConscryptSocketAdapter()
    }
}
