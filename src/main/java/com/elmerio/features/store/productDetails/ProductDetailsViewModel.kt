package com.elmerio.features.store.productDetails

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords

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
}
