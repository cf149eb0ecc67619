/*
 * Suspend call that deletes the item with this id from the cart whose id the cart cache holds when
 * invoked.
 */
package app.cache.flow

class LoadByIdLambda(
    private val owner: CheckoutRepository,
    private val id: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val userId = owner.cartCache.getCartId()
        return owner.cartApi.deleteCartItem(userId, id)
    }
}
