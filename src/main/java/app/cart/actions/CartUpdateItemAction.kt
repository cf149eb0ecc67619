package app.cart.actions

import app.cache.flow.CachedFetchLambda
import app.cache.flow.LoadByIdLambda
import app.cache.flow.ToggleCollectFlow
import com.elmerio.features.store.cart.CartViewModel

class CartUpdateItemAction(
    private val viewModel: CartViewModel,
    private val cartId: Long,
) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        // Cached fetch that loads the entry by its id.
        val cachedFetch = CachedFetchLambda(null, null, null, 0L, LoadByIdLambda(repository, cartId, null), null)
        viewModel.collectFlow(
            ToggleCollectFlow(sf.k_2(cachedFetch, 2), repository, 0),
            CartResultHandler(viewModel, 0),
        )
    }
}
