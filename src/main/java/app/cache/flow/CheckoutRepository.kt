package app.cache.flow

import app.api.CartApi
import app.prefs.CartCache
import app.shared.BaseRepository
import java.util.HashMap

/** Checkout's cart calls over [CartApi] (the lambdas also name it [api]); [cartCache] keeps the saved cart. */
class CheckoutRepository(val cartApi: CartApi, val cartCache: CartCache) : BaseRepository() {
    val api: CartApi get() = cartApi

    /** The body of a cart item's update: [quantity], [notes] and the chosen [options]. */
    fun buildParams(quantity: Int, notes: String, options: ArrayList<Any>): HashMap<String, Any> =
        hashMapOf("quantity" to quantity, "notes" to notes, "options" to options)
}
