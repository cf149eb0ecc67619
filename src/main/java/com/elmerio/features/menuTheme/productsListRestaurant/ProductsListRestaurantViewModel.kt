package com.elmerio.features.menuTheme.productsListRestaurant

import app.callbacks.MultiLambda
import app.cache.flow.AnalyticsRepository
import app.ui.lambdas.ProductDetailsSuccess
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

    /** Loads the details of the product [productId] (cached unless stale) and posts them as [ProductDetailsSuccess]. */
    fun getProduct(productId: Long) {
        collectRequest(repository.fetchProduct(productId, false), MultiLambda(this, 3))
    }
}
