package com.elmerio.features.store.settings

import app.cache.flow.AppDataRepository
import app.cache.flow.AuthRepository
import app.modules.ApplicationModule
import app.prefs.LanguageCache
import app.prefs.UserSession
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** The settings: language, currency, signing out and the wallet's balance. */
class SettingsViewModel(
    val storeRepository: AppDataRepository,
    val authRepository: AuthRepository,
    val languageShared: LanguageCache,
    val categoriesShared: CategoryListObserver,
    val userShared: UserSession,
    val walletRepository: ApplicationModule,
) : BaseViewModel()
