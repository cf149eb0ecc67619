package com.elmerio.features.splash

import app.cache.flow.AppDataRepository
import app.callbacks.MultiLambda
import app.prefs.CurrencyCache
import app.prefs.SchemaStore
import app.prefs.UserSession
import app.services.SettingsStore
import com.elmerio.bases.BaseViewModel
import flows.RequestFlow

/**
 * Loads the app's schema (settings, currencies, languages, the theme) from the platform and saves it; the
 * schema's handler ([MultiLambda] 14) posts `AppDataLoaded` for [SplashFragment] to move on.
 */
class SplashViewModel(
    val repository: SchemaStore,
    val diskCache: SettingsStore,
    val userShared: UserSession,
    val preferences: CurrencyCache,
    val appDataRepository: AppDataRepository,
) : BaseViewModel() {

    fun proceed() {
        collectRequest(RequestFlow(appDataRepository.getMobileAppSchema(), 2), MultiLambda(this, 14)::invoke)
    }
}
