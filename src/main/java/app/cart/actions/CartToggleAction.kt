package app.cart.actions

import app.cache.flow.CacheFirstFetch4
import app.cache.flow.RefreshLambda
import app.cache.flow.ToggleCollectFlow
import com.elmerio.features.store.cart.CartViewModel

class CartToggleAction(
    private val viewModel: CartViewModel,
    private val sendEvent: Boolean,
) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        // Cached fetch carrying the flag as its second argument.
        val cachedFetch = CacheFirstFetch4(null, sendEvent, null, 0L, RefreshLambda(repository, null), null)
        viewModel.collectFlow(
            ToggleCollectFlow(sf.k_2(cachedFetch, 2), repository, 1),
            CartResultHandler(viewModel, 4),
        )
    }
}
