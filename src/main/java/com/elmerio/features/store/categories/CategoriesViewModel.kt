package com.elmerio.features.store.categories

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** Loads the store's categories and keeps them in [categoryObserver]. */
class CategoriesViewModel(
    val storeRepository: AppDataRepository,
    val productRepository: AnalyticsRepository,
    val categoryObserver: CategoryListObserver,
) : BaseViewModel() {
    /** Posts the categories and the products searched to the screen. */
    fun dispatch(result: BaseResult) = postResult(result)
}
