package com.elmerio.features.menuTheme.productsListRestaurant

import app.callbacks.MultiLambda
import app.cache.flow.AnalyticsRepository
import app.cache.flow.getCategoryProducts
import app.ui.lambdas.CategoryLoadedLambda
import app.ui.lambdas.GetProductsListSuccess
import app.ui.lambdas.LoadingResetLambda
import app.ui.lambdas.GetProductDetailsSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel

/** Loads the products of a menu category, a page at a time. */
class ProductsListRestaurantViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {

    /** The page of the category's products the list has reached. */
    var pagination: BaseModel.Pagination = BaseModel.Pagination()

    /** Whether a page of the category is being loaded. */
    var isLoading = false

    /** Loads the details of the product [productId] (cached unless stale) and posts them as [GetProductDetailsSuccess]. */
    fun getProduct(productId: Long) {
        collectRequest(repository.fetchProduct(productId, false), MultiLambda(this, 3))
    }

    /** Loads page [page] of the products of the menu category [categoryId] and posts it as [GetProductsListSuccess]. */
    fun getCategoryProducts(categoryId: String, page: Int = 1) {
        isLoading = true
        collectRequest(repository.getCategoryProducts(categoryId, "", page), CategoryLoadedLambda(this), null, LoadingResetLambda(this))
    }
}
