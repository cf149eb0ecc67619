package app.cart.actions

import app.cache.flow.CachedFetchWithTypeLambda
import app.cache.flow.LoyaltyPrizeLambda
import com.elmerio.features.store.cart.CartViewModel

class CartRemoveItemAction(
    private val viewModel: CartViewModel,
    private val cartId: Long,
) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        val cachedFetch = CachedFetchWithTypeLambda(null, null, null, 0L, LoyaltyPrizeLambda(repository, cartId, null), null)
        viewModel.collectFlow(
            sf.k_2(cachedFetch, 2),
            CartResultHandler(viewModel, 9)
        )
    }
}
