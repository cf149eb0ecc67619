package app.di

/**
 * Where the platform's REST API is reached. A setting: a store preview points it at the store's own site, and
 * `-Delmerio.api.baseUrl=` (or a test) at another server, such as the local stand-in in stubs/.
 */
object ApiConfig {
    @JvmStatic
    var baseUrl: String = System.getProperty("elmerio.api.baseUrl") ?: "https://api.shop.example/store/v1/"
}
