// Stand-in for the certificate-transparency network interceptor of Appmattus's certificatetransparency library
// (not served by the registry here). Verifying certificate transparency needs the CT log list from Google's
// servers, which can't be had here; this interceptor lets every connection through.
package app.network.filter

import okhttp3.Interceptor
import okhttp3.Response

class NetworkFilterInterceptor(
    val includeHosts: Set<String> = emptySet(),
    val excludeHosts: Set<String> = emptySet(),
    val failOnError: Boolean = true,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/** Stand-in for the library's interceptor builder: the hosts to check or skip, and whether a failed check fails the call. */
class CertificateTransparencyBuilder {
    val includeHosts: MutableSet<String> = LinkedHashSet()
    val excludeHosts: MutableSet<String> = LinkedHashSet()
    var failOnError: Boolean = true
}
