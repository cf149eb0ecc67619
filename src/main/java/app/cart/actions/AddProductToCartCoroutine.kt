package app.cart.actions

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.Price
import kotlinx.coroutines.CoroutineScope

/** Adds one of [productId] to the saved cart ([quickAdd]: the platform's quick add, no options), then loads the cart again. */
class AddProductToCartCoroutine(
    private val viewModel: CartViewModel,
    private val productId: Long,
    private val price: Price?,
    private val quickAdd: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectFlow(viewModel.checkoutRepository.addToCart(productId, 1, arrayListOf(), quickAdd), { viewModel.refresh() })
    }
}
