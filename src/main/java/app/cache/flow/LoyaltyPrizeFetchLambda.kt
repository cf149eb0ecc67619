/*
 * Exchanges loyalty points for a prize on the cached cart and returns the cart API's response.
 */
package app.cache.flow

import com.google.gson.JsonObject

suspend fun CheckoutRepository.loyaltyPrizeFetch(loyaltyPrizeId: Long): Any? {
    val cartIdHeader = cartCache.getCartId()
    val body = JsonObject().apply { addProperty("loyalty_prize_id", loyaltyPrizeId) }
    return cartApi.exchangeCartLoyaltyPoints(cartIdHeader, body)
}
