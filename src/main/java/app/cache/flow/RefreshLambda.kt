package app.cache.flow

@Suppress("NOTHING_TO_INLINE")
class RefreshLambda( private val repo: CheckoutRepository) {

    suspend operator fun invoke(): Any? {
        val id = repo.session.cartId()
        return repo.api.getCartOffers(id)
    }
}
