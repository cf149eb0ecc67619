package com.elmerio.features.store.notifyMe

import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel

/** Asks to be told when an item out of stock comes back. */
class NotifyMeSheetViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel()
