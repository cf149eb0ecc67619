package com.elmerio.features.store.notifications

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads the user's notifications, a page at a time. */
class NotificationsViewModel(
    val storeRepository: AppDataRepository,
    val productRepository: AnalyticsRepository,
) : BaseViewModel() {
    /** Posts the notifications and the product one opens to the screen. */
    fun emit(result: BaseResult) = postResult(result)
}
