package app.cache.flow

import app.api.CartApi
import app.prefs.CartCache
import app.shared.BaseRepository
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.CartModel
import com.elmerio.models.CartStatus
import com.elmerio.models.GenerateCart
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** Checkout's cart calls over [CartApi] (the lambdas also name it [api]); [cartCache] keeps the saved cart. */
class CheckoutRepository(val cartApi: CartApi, val cartCache: CartCache) : BaseRepository() {
    val api: CartApi get() = cartApi

    /** The body of a cart item's update: [quantity], [notes] and the chosen [options]. */
    fun buildParams(quantity: Int, notes: String, options: ArrayList<Any>): HashMap<String, Any> =
        hashMapOf("quantity" to quantity, "notes" to notes, "options" to options)

    /**
     * Adds [quantity] of the product [productId] with the chosen [options] to the saved cart ([quickAdd]: `quick-add`). A 303 answer means the
     * cart was replaced (CartChangedErrorInterceptor saves the new one's id): the item goes to the new cart. The
     * saved cart's count follows the platform's.
     */
    fun addToCart(productId: Long, quantity: Int, options: ArrayList<Any>, quickAdd: Boolean = false): Flow<ResponseModel<JsonObject?>> = flow<ResponseModel<JsonObject?>> {
        val body = buildParams(quantity, "", options)
        cacheFetchFlow2(null, true, null, 0) {
            onCurrentCart {
                if (quickAdd) cartApi.quickAddCartItem(cartCache.getCartId(), productId, body)
                else cartApi.addCartItem(cartCache.getCartId(), productId, body)
            }
        }
    }.onEach { response ->
        response.data?.getAsJsonObject("cart")?.get("count")?.let { cartCache.updateCount(it.asInt, true) }
    }

    /** A new cart on the platform (`cart/generate`): its id. */
    fun generateCart(): Flow<Long> = flow<ResponseModel<GenerateCart>> {
        cacheFetchFlow2(null, true, null, 0) { cartApi.generateCart() }
    }.map { it.data?.cartId ?: 0L }

    /** The saved cart with its items and totals (`cart/{cart}`: `data` a list of one cart). */
    fun loadCart(): Flow<ResponseListModel<CartModel>> = flow {
        cacheFetchFlow2(null, true, null, 0) { onCurrentCart { cartApi.getCart(cartCache.getCartId()) } }
    }

    /** The saved cart fetched again from the platform (`cart/{cart}`: `data` a list of one cart), for the cart's refresh. */
    fun fetchCart(): Flow<ResponseListModel<CartModel>> = loadCart()

    /** Whether the cart can go on, and where (`cart/{cart}/status`; [validate]: check the items' stock). */
    fun refreshCart(storeId: Int?, validate: Boolean): Flow<ResponseModel<CartStatus>> = flow {
        cacheFetchFlow2(null, true, null, 0) { onCurrentCart { fetchWithDefault(storeId, validate) } }
    }

    /** A cart action that answers with the cart ([call]: coupon, item update or removal, prize). */
    fun cartAction(call: suspend () -> Any?): Flow<ResponseModel<CartModel>> = flow {
        cacheFetchFlow2(null, true, null, 0) { onCurrentCart { call() as JsonElement } }
    }

    /**
     * Uploads [file] as [fileName] for the cart item [itemId] (and the item's option [optionId], when set): the
     * platform keeps it on the item and answers the cart.
     */
    fun uploadFile(file: File, fileName: String, itemId: Long, optionId: Long?): Flow<ResponseModel<CartModel>> = cartAction {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("item_id", itemId.toString())
            .addFormDataPart("image_file", fileName, file.asRequestBody("image/${file.extension}".toMediaTypeOrNull()))
        optionId?.let { body.addFormDataPart("option_id", it.toString()) }
        cartApi.uploadCartImage(cartCache.getCartId(), body.build().parts)
    }

    /**
     * Runs [call] on the saved cart; when the platform answers that the cart was replaced (303, the interceptor has
     * saved the new cart's id), runs it again on the new one.
     */
    suspend fun <T> onCurrentCart(call: suspend () -> T): T = try {
        call()
    } catch (error: ApplicationError) {
        if (error.errorCode != 303 || error.errorData?.cartId == null) throw error
        cartCache.updateCartId(error.errorData!!.cartId!!)
        call()
    }

    companion object
}
