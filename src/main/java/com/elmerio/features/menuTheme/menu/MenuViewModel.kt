package com.elmerio.features.menuTheme.menu

import app.menu.delayedErrorRetry
import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.menu.responseHandler
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** The restaurant's menu: its categories and their products, and what is added to the cart. */
class MenuViewModel(
    val storeRepository: AppDataRepository,
    val checkoutRepository: CheckoutRepository,
    val categoriesShared: CategoryListObserver,
) : BaseViewModel() {

    /** [storeRepository] as the menu's handlers name it. */
    val repository: AppDataRepository get() = storeRepository

    /** Posts [state] for the menu to show (the categories, the cart's items): as an event, so none is lost when both come at once. */
    fun setState(state: BaseResult) = postEvent(state)

    /** Loads the menu's categories ([app.menu.CategoriesSuccess]); after an error, again after a pause (app.menu.delayedErrorRetry). */
    fun getCategories() {
        request(repository.getCategories(false), responseHandler(1), { delayedErrorRetry() })
    }

    /** Loads the current cart's items ([app.menu.CartItemsSuccess]). */
    fun getCartItems() {
        request(checkoutRepository.loadCart(), responseHandler(0), { })
    }

    /** Loads the menu again: its categories and the cart. */
    fun refresh() {
        getCategories()
        getCartItems()
    }
}
