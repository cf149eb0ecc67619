package com.elmerio.features.store.cart

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.prefs.UserSession
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** The cart: its items, coupon, note and prices ([checkoutRepository]), the products' price updates ([productRepository]). */
class CartViewModel(
    val checkoutRepository: CheckoutRepository,
    val productRepository: AnalyticsRepository,
    val storeRepository: AppDataRepository,
    val userShared: UserSession,
    val cartIdPreferences: CartCache,
) : BaseViewModel() {
    /** Posts the cart's state and its alerts to the screen. */
    fun postState(result: BaseResult) = postResult(result)
}
