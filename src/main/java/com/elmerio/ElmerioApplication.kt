package com.elmerio

import android.app.Application
import app.di.AppComponentImpl
import app.modules.ApplicationModule
import app.services.SettingsStore
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application (Hilt's Hilt_App in one class): holds the singleton component, [AppComponentImpl], which Hilt's
 * runtime asks for when it builds the activity and fragment components.
 */
class ElmerioApplication : Application(), GeneratedComponentManager<Any> {

    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        AppComponentImpl(ApplicationModule.instance, SettingsStore(this, APPLICATION_CONTEXT))
    })

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The singleton component, built on first use. */
    val appComponent: AppComponentImpl
        get() = generatedComponent() as AppComponentImpl

    override fun onCreate() {
        super.onCreate()
        appComponent
    }

    private companion object {
        /** [SettingsStore] as the application-context module: it only carries the application's context. */
        const val APPLICATION_CONTEXT = 0
    }
}
