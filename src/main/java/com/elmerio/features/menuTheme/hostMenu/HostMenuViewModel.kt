package com.elmerio.features.menuTheme.hostMenu

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import com.elmerio.bases.BaseViewModel

/** The restaurant theme's host: the menu's tabs, the cart's count and the store's data. */
class HostMenuViewModel(
    val storeRepository: AppDataRepository,
    val checkoutRepository: CheckoutRepository,
    val productRepository: AnalyticsRepository,
    val cartIdPreferences: CartCache,
) : BaseViewModel()
