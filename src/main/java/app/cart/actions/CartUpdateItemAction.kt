package app.cart.actions

import app.cache.flow.LoadByIdLambda
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class CartUpdateItemAction(
    private val viewModel: CartViewModel,
    private val cartId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        // Cached fetch that loads the entry by its id.
        val cachedFetch = repository.cartAction(LoadByIdLambda(repository, cartId))
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 0),
        )
    }
}
