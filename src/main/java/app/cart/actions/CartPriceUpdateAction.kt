/*
 * Collects the product repository's price flow for a cart id, price and wasEmpty flag through a
 * CartResultHandler built with 5; it does not use the checkout repository.
 */
package app.cart.actions

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.Price

class CartPriceUpdateAction(
    private val viewModel: CartViewModel,
    private val cartId: Long,
    private val price: Price,
    private val wasEmpty: Boolean,
) {

    suspend operator fun invoke() {
        viewModel.collectFlow(
            viewModel.productRepository.priceFlow(cartId, price, wasEmpty),
            CartResultHandler(viewModel, 5)
        )
    }
}
