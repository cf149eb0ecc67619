package com.onesignal.core.internal.startup

/** Stand-in for OneSignal's startable-service interface (com.onesignal:core, not served here): started with the SDK. */
interface IStartableService {
    fun start()
}
