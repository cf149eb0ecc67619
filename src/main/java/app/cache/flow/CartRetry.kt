package app.cache.flow

import app.prefs.CartCache
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/*
 * The replaced-cart retry of the add-to-cart and cart answers (`AddToCartFlow`, `AddToCartLambda`,
 * `CartCollectorLambda`), under the names those files give [CheckoutRepository]'s members: an answer that reports an
 * error (`success: false` with its `error`) means the saved cart is gone; a new cart is made ([idFlow]), its id kept,
 * and the request runs again on it.
 */

/** Whether [json] is the platform's error answer (`success` false, with an `error` or a `message`). */
fun CheckoutRepository.hasErrorAndMessage(json: JsonElement): Boolean {
    val body = json as? JsonObject ?: return false
    val success = body.get("success")
    return success != null && !success.isJsonNull && !success.asBoolean && (body.has("error") || body.has("message"))
}

fun CheckoutRepository.isErrorResponse(json: JsonElement): Boolean = hasErrorAndMessage(json)

fun CheckoutRepository.Companion.needsRefetch(source: CheckoutRepository, json: JsonElement): Boolean =
    source.hasErrorAndMessage(json)

/** The id of a new cart made for the one the platform dropped (`cart/generate`). */
fun CheckoutRepository.idFlow(): Flow<Long> = generateCart()

fun CheckoutRepository.cartUpdates(): Flow<Long> = idFlow()

/** The saved cart (its id and count), as the retry flows name [CheckoutRepository.cartCache]. */
val CheckoutRepository.cartState: CartCache get() = cartCache
val CheckoutRepository.cache: CartCache get() = cartCache

/** Keeps [id] as the saved cart's. */
fun CartCache.updateId(id: Long) = updateCartId(id)

/** The replaced cart dropped: [id], the new cart's, is kept instead. */
fun CartCache.remove(id: Long) = updateCartId(id)

/** Sets the saved cart's count to [count] (or moves it by one, [includeCachePrefix] up). */
fun CartCache.update(count: Int?, includeCachePrefix: Boolean) = updateCount(count, includeCachePrefix)

/**
 * Adds [quantity] of the product [productId] with [notes] and [options] to the saved cart; the answer goes through
 * [AddToCartFlow] 0 (a dropped cart: a new one, and the item added to it).
 */
fun CheckoutRepository.addItem(productId: Long, quantity: Int, notes: String, options: ArrayList<*>?): Flow<Any?> =
    flow<JsonObject> {
        @Suppress("UNCHECKED_CAST")
        val body = buildParams(quantity, notes, (options ?: ArrayList<Any>()) as ArrayList<Any>)
        emit(cartApi.addCartItem(cartCache.getCartId(), productId, body).asJsonObject)
    }.transformLatest(AddToCartFlow(this, productId, quantity, notes, options, 0))

/** The saved cart's answer (`cart/{cart}`), raw, through `CartCollectorLambda`'s retry. */
fun CheckoutRepository.cartFlow(): Flow<Any?> = flow {
    cartCollector(this@cartFlow, cartApi.getCart(cartCache.getCartId()))
}

/** The saved cart again, [offset] the list's first item (the platform sends the cart whole). */
fun CheckoutRepository.cartItems(@Suppress("UNUSED_PARAMETER") offset: Long): Flow<Any?> = cartFlow()

/** `AddToCartLambda`'s token of the add-to-cart answer. */
class AddToCartResponseType : TypeToken<com.elmerio.models.ResponseModel<com.elmerio.models.OnAddItemToCartModel>>()

/** The cart answer's token (`data` a list of one cart). */
class ResponseListTypeToken : TypeToken<ResponseListModel<CartModel>>()
