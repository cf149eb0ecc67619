/*
 * Suspend call that applies a loyalty prize to the cart whose id is read from the cart cache when
 * invoked.
 */
package app.cache.flow

import com.google.gson.JsonObject

class LoyaltyPrizeLambda(
    private val owner: CheckoutRepository,
    private val prizeId: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val userId = owner.cartCache.getCartId()
        // The body has a single field, so prize 7 sends {"loyalty_prize_id":7}.
        val params = JsonObject().apply { addProperty("loyalty_prize_id", prizeId) }
        return owner.cartApi.updateCartLoyaltyPoints(userId, params)
    }
}
