/*
 * Collects the checkout repository's fetchCart flow into the view model through a
 * CartResultHandler built with 2.
 */
package app.cart.actions

import com.elmerio.features.store.cart.CartViewModel

class CartFetchAction(private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        viewModel.collectFlow(
            viewModel.checkoutRepository.fetchCart(),
            CartResultHandler(viewModel, 2)
        )
    }
}
