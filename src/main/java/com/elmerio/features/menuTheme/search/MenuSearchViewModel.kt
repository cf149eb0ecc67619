package com.elmerio.features.menuTheme.search

import app.cache.flow.AnalyticsRepository
import app.cache.flow.searchProducts
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import kotlinx.coroutines.Job
import search.results.ProductsCategoryHandler

/** Searches the restaurant's menu, a page at a time. */
class MenuSearchViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** The cursor of the search's page last loaded. */
    var pagination = BaseModel.Pagination()

    /** The search running, cancelled when a newer query starts. */
    private var searchJob: Job? = null

    /** Posts the search's products to the screen. */
    fun setState(result: BaseResult) = postResult(result)

    /** Loads the [pagination]'s page of the products matching [query] (posted as a GetSearchProductSuccess). */
    fun search(query: String): Job {
        searchJob?.cancel()
        return collectRequest(
            repository.searchProducts(query, "", pagination.currentPage, pagination.count),
            ProductsCategoryHandler(this)
        ).also { searchJob = it }
    }
}
