package com.elmerio.features.store.brandDetails

import app.brand.BrandDetailsLoadedHandler
import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel

/** Loads one brand and its products. */
class BrandDetailsViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** The page of the brand's products last loaded ([BrandDetailsLoadedHandler] keeps the platform's). */
    var pagination = BaseModel.Pagination()

    /** A page is being loaded (the list waits for it before asking for the next). */
    var isLoading = false

    /** The page [page] of the products of the brand [brandId]; [BrandDetailsLoadedHandler] posts them with the brand. */
    fun loadBrandProducts(brandId: Long, page: Int) {
        isLoading = true
        collectRequest(repository.getBrandProducts(brandId.toString(), page), BrandDetailsLoadedHandler(this), onComplete = { isLoading = false })
    }
}
