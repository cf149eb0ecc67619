package com.elmerio.features.store.homePage

import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.prefs.UserSession
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** The home page: its sections ([storeRepository]), the cart it makes on first start ([cartRepository], saved in [cartStore]) and the categories. */
class HomePageViewModel(
    val storeRepository: AppDataRepository,
    val cartRepository: CheckoutRepository,
    val cartStore: CartCache,
    val userStore: UserSession,
    val categories: CategoryListObserver,
) : BaseViewModel() {
    /** Posts the home page's sections, scopes and refreshes to the screen. */
    fun postState(result: BaseResult) = postResult(result)
}
