package app.modules

import app.remote.CartRemoteDataSource

/**
 * The application's module instance, as the singleton component and the view-model module hand it on; as the
 * wallet's repository it carries the cart API's client ([remote]) the wallet is read with.
 */
class ApplicationModule(@JvmField val type: Int = 0, @JvmField val remote: CartRemoteDataSource? = null) {
    companion object {
        @JvmField
        val instance = ApplicationModule()
    }
}
