package com.elmerio.features.hostStoreFragment

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.AuthRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.prefs.UserSession
import com.elmerio.bases.BaseViewModel

/** The store theme's host: the bottom tabs, the cart's count, the user's profile and the ads. */
class HostStoreViewModel(
    val storeRepository: AppDataRepository,
    val authRepository: AuthRepository,
    val checkoutRepository: CheckoutRepository,
    val cartIdPreferences: CartCache,
    val userShared: UserSession,
    val productRepository: AnalyticsRepository,
) : BaseViewModel()
