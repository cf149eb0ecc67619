package app.cart.actions

import com.elmerio.features.store.cart.CartViewModel

class CartRefreshAction(private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        viewModel.collectFlow(
            viewModel.checkoutRepository.refreshCart(null, true),
            CartSuccessHandler(viewModel),
        )
    }
}
