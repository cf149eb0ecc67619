package com.elmerio.features.hostRestaurantFragment

import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.prefs.LanguageCache
import app.prefs.UserSession
import app.services.SettingsStore
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** The restaurant theme's start: the cart it makes, the categories, the language's words and the store's data. */
class MainRestaurantViewModel(
    val cartIdPreferences: CartCache,
    val categoriesShared: CategoryListObserver,
    val userShared: UserSession,
    val checkoutRepository: CheckoutRepository,
    val languageShared: LanguageCache,
    val languageWordsShared: SettingsStore,
    val storeRepository: AppDataRepository,
) : BaseViewModel()
