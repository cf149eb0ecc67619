/*
 * Fetches the cart price quote from a CartRepository built fresh on every call from the checkout
 * repository's cartApi and the view model's cart-id preferences, and collects it through a
 * CartResultHandler built with 10.
 */
package app.cart.actions

import app.cache.flow.CartRepository
import app.shared.ErrorResult
import com.elmerio.features.store.cart.CartViewModel

class CartSyncAction(private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        val cachedFetch = CartRepository(repository.cartApi, viewModel.cartIdPreferences).getCartPriceQuote()
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 10),
            {
                // On failure the alert is hidden before the error result is posted.
                viewModel.postState(AlertState.Hidden)
                viewModel.postResult(ErrorResult(it))
            },
        )
    }
}
