package app.cart.actions

import com.elmerio.features.store.cart.CartViewModel

class CartLoadAction(private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        viewModel.collectFlow(
            viewModel.checkoutRepository.loadCart(),
            CartResultHandler(viewModel, 1)
        )
    }
}
