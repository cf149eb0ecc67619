package com.elmerio.features.splash

import app.cache.flow.AppDataRepository
import app.prefs.CurrencyCache
import app.prefs.SchemaStore
import app.prefs.UserSession
import app.services.SettingsStore
import com.elmerio.bases.BaseViewModel

/**
 * The splash's view model: the schema's store, the preferences and the repository the schema is loaded with.
 * Loading it (`proceed`: the request with its handler, `app.callbacks.MultiLambda` 14, which saves the schema and
 * posts `AppDataLoaded`) comes with MultiLambda, which waits on the screens its other branches name.
 */
class SplashViewModel(
    val repository: SchemaStore,
    val diskCache: SettingsStore,
    val userShared: UserSession,
    val preferences: CurrencyCache,
    val appDataRepository: AppDataRepository,
) : BaseViewModel()
