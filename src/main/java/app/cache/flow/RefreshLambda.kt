/*
 * Reads the cached cart id and fetches that cart's offers from the API.
 */
package app.cache.flow

@Suppress("NOTHING_TO_INLINE")
class RefreshLambda( private val repo: CheckoutRepository) {

    suspend operator fun invoke(): Any? {
        val id = repo.cartCache.getCartId()
        return repo.api.getCartOffers(id)
    }
}
