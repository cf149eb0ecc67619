@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // OkHttp's builder keeps its interceptor list internal

package app.network.certificate

import app.network.filter.NetworkFilterInterceptor
import okhttp3.OkHttpClient.Builder

object CertificateTransparencyConfig : (Builder) -> Unit {

    override fun invoke(
        clientConfig: Builder,
    ) {
        clientConfig.interceptors.add(
            NetworkFilterInterceptor(),
        )
    }
}
