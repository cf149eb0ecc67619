/*
 * Applies a coupon code. A CouponRequest bound to the checkout repository and the code goes to the
 * repository's cart action as a function reference, and the resulting flow is collected with a
 * CartResultHandler built with 6.
 */
package app.cart.actions

import app.cache.flow.CouponRequest
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class CartApplyCouponAction(
    private val viewModel: CartViewModel,
    private val coupon: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        val cachedFetch = repository.cartAction(CouponRequest(repository, coupon)::invoke)
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 6)
        )
    }
}
