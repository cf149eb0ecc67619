/*
 * Collects the checkout repository's loadCart flow into the view model through a CartResultHandler
 * built with 1; the scope argument is not used.
 */
package app.cart.actions

import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class CartLoadAction(private val viewModel: CartViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectFlow(
            viewModel.checkoutRepository.loadCart(),
            CartResultHandler(viewModel, 1)
        )
    }
}
