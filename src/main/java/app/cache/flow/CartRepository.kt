package app.cache.flow

import app.api.CartApi
import app.cache.flow.generateCart as generateCartCall
import app.cache.flow.getCartPriceQuote as getCartPriceQuoteCall
import app.prefs.CartCache
import app.shared.BaseRepository
import com.elmerio.models.GenerateCart
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

/** The cart over [CartApi]; [cartIdProvider] (also named [cartIdHolder]) keeps the saved cart's id. */
class CartRepository(val cartApi: CartApi, val cartIdProvider: CartCache) : BaseRepository() {
    val cartIdHolder: CartCache get() = cartIdProvider

    /** A new cart. */
    fun generateCart(): Flow<ResponseModel<GenerateCart>> = flow {
        cacheFetchFlow2(null, true, null, 0) { generateCartCall() }
    }

    /** Asks for a price quote on the saved cart. */
    fun getCartPriceQuote(): Flow<ResponseModel<RequestPriceQuote>> = flow {
        cacheFetchFlow2(null, true, null, 0) { getCartPriceQuoteCall() }
    }

    companion object {
        /** The body of an item added to the cart: [quantity], [notes] and the chosen [options]. */
        fun buildParams(repository: CartRepository, quantity: Int, notes: String, options: ArrayList<*>): HashMap<String, Any> =
            hashMapOf("quantity" to quantity, "notes" to notes, "options" to options)
    }
}
