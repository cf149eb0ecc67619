package com.elmerio.features.store.search

import app.cache.flow.AnalyticsRepository
import app.cache.flow.searchProducts
import app.searchactions.SearchProductsResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ProductsCategory
import kotlinx.coroutines.Job

/** Searches the store's products, a page at a time. */
class SearchViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {

    /** Whether a search is running. */
    var isLoading = false

    /** Searches the products matching [text], sorted by [sortBy], the first [limit] of them; posts [SearchProductsResult]. */
    fun searchProducts(text: String, sortBy: String, limit: Int = 20): Job {
        isLoading = true
        return collectRequest(repository.searchProducts(text, sortBy, 1, limit), { category: ProductsCategory ->
            postResult(SearchProductsResult(category.data ?: ArrayList(), category.sortOptions ?: ArrayList()))
        }, onComplete = { isLoading = false })
    }
}
