package com.elmerio.features.store.search

import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel

/** Searches the store's products, a page at a time. */
class SearchViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel()
