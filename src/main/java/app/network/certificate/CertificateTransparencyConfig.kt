package app.network.certificate

import transparency.CertificateTransparencyInterceptor
import transparencyconfig.ClientConfig

object CertificateTransparencyConfig : (ClientConfig) -> Unit {

    override fun invoke(
        clientConfig: ClientConfig,
    ) {
        clientConfig.interceptors.add(
            CertificateTransparencyInterceptor(),
        )
    }
}
