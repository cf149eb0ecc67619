// Stand-in for the default configuration lambda of Appmattus's certificatetransparency library (not served by
// the registry here): it leaves the builder as it is.
package app.network.config

import app.network.filter.CertificateTransparencyBuilder

object ClientConfig {
    @JvmField
    val defaults: (CertificateTransparencyBuilder) -> Unit = {}
}
