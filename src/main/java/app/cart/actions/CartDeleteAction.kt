package app.cart.actions

import app.cache.flow.CachedFetchFlow5
import app.cache.flow.FetchNumberSuspend
import com.elmerio.features.store.cart.CartViewModel

class CartDeleteAction(private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        val cachedFetch = CachedFetchFlow5(null, null, null, 0L, FetchNumberSuspend(repository, null), null)
        viewModel.collectFlow(
            sf.k_2(cachedFetch, 2),
            CartResultHandler(viewModel, 7)
        )
    }
}
