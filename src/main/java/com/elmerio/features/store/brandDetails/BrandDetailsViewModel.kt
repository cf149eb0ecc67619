package com.elmerio.features.store.brandDetails

import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel

/** Loads one brand and its products. */
class BrandDetailsViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel()
