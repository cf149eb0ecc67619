package com.elmerio.features.store.notifyMe

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Asks to be told when an item out of stock comes back. */
class NotifyMeSheetViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** Posts the sheet's state to the screen. */
    fun postState(result: BaseResult) = postResult(result)
}
