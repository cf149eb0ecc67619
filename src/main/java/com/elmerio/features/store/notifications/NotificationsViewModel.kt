package com.elmerio.features.store.notifications

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Loads the user's notifications, a page at a time. */
class NotificationsViewModel(
    val storeRepository: AppDataRepository,
    val productRepository: AnalyticsRepository,
) : BaseViewModel()
