package com.elmerio.features.store.productDetails

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.productdetails.actions.GetProductDetails
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import kotlinx.coroutines.flow.Flow

/** A product's details, its wishlist state and what is added to the cart; [translations] words its messages. */
class ProductDetailsViewModel(
    val analyticsRepository: AnalyticsRepository,
    val checkoutRepository: CheckoutRepository,
    val storeRepository: AppDataRepository,
    val cartIdPreferences: CartCache,
    val translations: LanguageWords,
) : BaseViewModel() {
    /** Posts the product's details and its wishlist state to the screen. */
    fun dispatchAction(result: BaseResult) = postResult(result)

    /** Collects [request]; each value goes to [onSuccess]. */
    fun <T> launchRequest(request: Flow<T>, onSuccess: (T) -> Unit) = collectRequest(request, onSuccess)

    /** Loads the details of the product [productId] ([isRefresh]: from the platform, not the cache) as [GetProductDetails]. */
    fun loadProduct(productId: Long, isRefresh: Boolean) {
        collectRequest(analyticsRepository.fetchProduct(productId, isRefresh), { response ->
            response.data?.let { dispatchAction(GetProductDetails(it)) }
        })
    }

    /** Adds [quantity] of the product [productId] with the chosen [options] to the cart; the platform's message shows. */
    fun addToCart(productId: Long, quantity: Int, options: ArrayList<Any>) {
        collectRequest(checkoutRepository.addToCart(productId, quantity, options), { response ->
            postEvent(ShowSuccessMessage(response.message))
        })
    }
}
