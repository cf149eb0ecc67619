package app.cart.actions

import app.cache.flow.CacheFirstFetchAlt
import app.cache.flow.ServiceFetchSuspend
import app.shared.ErrorResult
import com.elmerio.features.store.cart.CartViewModel

class CartSyncAction(private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        val cachedFetch = CacheFirstFetchAlt(null, null, null, 0L, ServiceFetchSuspend(repository, null), null)
        viewModel.collectFlow(
            sf.k_2(cachedFetch, 2),
            CartResultHandler(viewModel, 10),
            {
                viewModel.postState(AlertState.Hidden)
                viewModel.postResult(ErrorResult(it))
            },
        )
    }
}
