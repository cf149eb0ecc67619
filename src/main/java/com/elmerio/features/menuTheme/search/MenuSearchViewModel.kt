package com.elmerio.features.menuTheme.search

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel

/** Searches the restaurant's menu, a page at a time. */
class MenuSearchViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** The cursor of the search's page last loaded. */
    var pagination = BaseModel.Pagination()

    /** Posts the search's products to the screen. */
    fun setState(result: BaseResult) = postResult(result)
}
