package app.cart.actions

import app.cache.flow.CacheFirstFetchA2
import app.cache.flow.CouponRequest
import com.elmerio.features.store.cart.CartViewModel

class CartApplyCouponAction(
    private val viewModel: CartViewModel,
    private val coupon: String,
) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        val cachedFetch = CacheFirstFetchA2(null, null, null, 0L, CouponRequest(repository, coupon, null), null)
        viewModel.collectFlow(
            sf.k_2(cachedFetch, 2),
            CartResultHandler(viewModel, 6)
        )
    }
}
