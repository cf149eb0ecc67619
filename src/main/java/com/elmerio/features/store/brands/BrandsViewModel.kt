package com.elmerio.features.store.brands

import app.brands.BrandsResponseHandler
import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel

/** Loads the store's brands, a page at a time. */
class BrandsViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** The page the list is at ([BrandsResponseHandler] keeps the platform's, with the next page's link). */
    @JvmField
    var pagination = BaseModel.Pagination()

    /** A page is being loaded (the list's scroll listener waits for it). */
    @JvmField
    var isLoading = false

    /** Posts the brands loaded to the screen. */
    fun setState(result: BaseResult) = postResult(result)

    /** The brands whose name has [keyword] in it, from the first page. */
    fun getBrands(keyword: String) {
        pagination = BaseModel.Pagination()
        loadBrands(keyword)
    }

    /** The page [pagination] is at of the brands with [keyword]; [BrandsResponseHandler] posts them. */
    fun loadBrands(keyword: String) {
        isLoading = true
        collectRequest(repository.searchBrands(keyword, pagination.currentPage), BrandsResponseHandler(this), onComplete = { isLoading = false })
    }
}
