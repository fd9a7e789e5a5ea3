/*
 * Lets OkHttp get a server certificate chain that the platform has verified and reordered, by
 * handing it to X509TrustManagerExtensions. A verification failure surfaces as
 * SSLPeerUnverifiedException. Two cleaners are equal when they wrap the same trust manager
 * instance.
 */
package ssl.provider

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : okhttp3.internal.tls.CertificateChainCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            // checkServerTrusted validates the chain for this hostname with auth type "RSA" and
            // returns the trusted chain it built, which becomes the cleaned result.
            return trustManagerExtensions.checkServerTrusted(certificates, "RSA",
                hostname) as List<Certificate>
        } catch (ce: CertificateException) {
            // The CertificateException is rethrown as the peer-unverified type, keeping its
            // message and keeping it as the cause.
            val ssl = SSLPeerUnverifiedException(ce.message)
            ssl.initCause(ce)
            throw ssl
        }
    }

    /**
     * Identity of the trust manager decides equality, which matches the identityHashCode used in
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
