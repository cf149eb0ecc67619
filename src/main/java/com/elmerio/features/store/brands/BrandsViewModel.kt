package com.elmerio.features.store.brands

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads the store's brands, a page at a time. */
class BrandsViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** Posts the brands loaded to the screen. */
    fun setState(result: BaseResult) = postResult(result)
}
