package app.cache.flow

import app.api.CartApi
import app.prefs.CartCache
import app.shared.BaseRepository
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/** Checkout's cart calls over [CartApi] (the lambdas also name it [api]); [cartCache] keeps the saved cart. */
class CheckoutRepository(val cartApi: CartApi, val cartCache: CartCache) : BaseRepository() {
    val api: CartApi get() = cartApi

    /** The body of a cart item's update: [quantity], [notes] and the chosen [options]. */
    fun buildParams(quantity: Int, notes: String, options: ArrayList<Any>): HashMap<String, Any> =
        hashMapOf("quantity" to quantity, "notes" to notes, "options" to options)

    /**
     * Adds [quantity] of the product [productId] with the chosen [options] to the saved cart. A 303 answer means the
     * cart was replaced (CartChangedErrorInterceptor saves the new one's id): the item goes to the new cart. The
     * saved cart's count follows the platform's.
     */
    fun addToCart(productId: Long, quantity: Int, options: ArrayList<Any>): Flow<ResponseModel<JsonObject?>> = flow<ResponseModel<JsonObject?>> {
        val body = buildParams(quantity, "", options)
        cacheFetchFlow2(null, true, null, 0) {
            try {
                cartApi.addCartItem(cartCache.getCartId(), productId, body)
            } catch (e: ApplicationError) {
                if (e.errorCode != 303) throw e
                cartApi.addCartItem(cartCache.getCartId(), productId, body)
            }
        }
    }.onEach { response ->
        response.data?.getAsJsonObject("cart")?.get("count")?.let { cartCache.updateCount(it.asInt, true) }
    }
}
