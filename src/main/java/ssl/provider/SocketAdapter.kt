package ssl.provider

import javax.net.ssl.SSLSocket

/**
 * OkHttp's SocketAdapter as the provider adapters name its calls: isAvailable() is
 * isSupported(), isSupportedSocket() is matchesSocket(), configureProtocols() is
 * configureTlsExtensions().
 */
internal interface SocketAdapter : okhttp3.internal.platform.android.SocketAdapter {
    fun isAvailable(): Boolean

    fun isSupportedSocket(sslSocket: SSLSocket): Boolean

    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    override fun isSupported(): Boolean = isAvailable()

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = isSupportedSocket(sslSocket)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureProtocols(sslSocket, hostname, protocols)
}

/** The adapters' name for OkHttp's Protocol. */
internal typealias Protocol = okhttp3.Protocol
