package com.elmerio.features.store.wishList

import app.cache.flow.AnalyticsRepository
import app.cache.flow.CheckoutRepository
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import store.wishlist.WishListLoadLambda

/** Loads the user's wishlist and moves its products to the cart. */
class WishListViewModel(
    val productRepository: AnalyticsRepository,
    val checkoutRepository: CheckoutRepository,
) : BaseViewModel() {
    /** Posts the wishlist's products to the screen. */
    fun setState(result: BaseResult) = postResult(result)

    /** Loads the wishlist's products ([forceRefresh]: from the platform); [WishListLoadLambda] posts them. */
    fun loadWishList(forceRefresh: Boolean) =
        collectRequest(productRepository.getWishList(forceRefresh), WishListLoadLambda(this))

    /** Adds the product to the wishlist or removes it, shows the platform's message and loads the list again. */
    fun addOrDeleteFavorites(productId: Long, isAddToFavorites: Boolean) =
        collectRequest(productRepository.addOrDeleteFavorites(productId, isAddToFavorites), { response ->
            postEvent(ShowSuccessMessage(response.message))
            loadWishList(true)
        })
}
