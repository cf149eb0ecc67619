package com.elmerio.features.mainActivity

import app.cache.flow.AppDataRepository
import app.cache.flow.AuthRepository
import app.databinding.AppUpdateManager
import localization.CategoryListObserver
import app.prefs.AdsCache
import app.prefs.LanguageCache
import app.prefs.UserSession
import app.services.SettingsStore
import com.elmerio.bases.BaseViewModel

/**
 * The activity's view model: what the app loads once it runs (ads, the language's words, payment methods,
 * loyalty points, the version check; see app.startup.StartupTasks) and the events the activity shows.
 */
class MainViewModel(
    val adsCache: AdsCache,
    val languageWordsShared: CategoryListObserver,
    val languageShared: LanguageCache,
    val paymentMethodsShared: SettingsStore,
    val appUpdateManager: AppUpdateManager,
    val userShared: UserSession,
    val repository: AppDataRepository,
    val authRepository: AuthRepository,
) : BaseViewModel()
