package com.elmerio.features.store.brands

import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel

/** Loads the store's brands, a page at a time. */
class BrandsViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel()
