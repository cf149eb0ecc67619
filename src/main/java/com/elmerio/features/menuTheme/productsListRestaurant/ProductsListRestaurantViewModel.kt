package com.elmerio.features.menuTheme.productsListRestaurant

import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel

/** Loads the products of a menu category, a page at a time. */
class ProductsListRestaurantViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel()
