package com.elmerio.features.menuTheme.search

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Searches the restaurant's menu, a page at a time. */
class MenuSearchViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** Posts the search's products to the screen. */
    fun setState(result: BaseResult) = postResult(result)
}
