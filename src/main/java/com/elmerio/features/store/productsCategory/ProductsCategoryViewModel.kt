package com.elmerio.features.store.productsCategory

import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel

/** Loads the products of a category, sorted and filtered, a page at a time. */
class ProductsCategoryViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel()
