package com.elmerio.features.store.wishList

import app.cache.flow.AnalyticsRepository
import app.cache.flow.CheckoutRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads the user's wishlist and moves its products to the cart. */
class WishListViewModel(
    val productRepository: AnalyticsRepository,
    val checkoutRepository: CheckoutRepository,
) : BaseViewModel() {
    /** Posts the wishlist's products to the screen. */
    fun setState(result: BaseResult) = postResult(result)
}
