/*
 * Hands a LoyaltyPrizeLambda bound to the checkout repository and cart id to the repository's cart
 * action as the object itself, then collects the resulting flow through a CartResultHandler built
 * with 9.
 */
package app.cart.actions

import app.cache.flow.LoyaltyPrizeLambda
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class CartRemoveItemAction(
    private val viewModel: CartViewModel,
    private val cartId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        val cachedFetch = repository.cartAction(LoyaltyPrizeLambda(repository, cartId))
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 9)
        )
    }
}
