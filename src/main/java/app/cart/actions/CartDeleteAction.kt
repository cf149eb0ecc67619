/*
 * Runs the repository's fetchNumber inside its cart action and collects the resulting flow into
 * the view model through a CartResultHandler built with 7.
 */
package app.cart.actions

import app.cache.flow.fetchNumber
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class CartDeleteAction(private val viewModel: CartViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        val cachedFetch = repository.cartAction { repository.fetchNumber() }
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 7)
        )
    }
}
