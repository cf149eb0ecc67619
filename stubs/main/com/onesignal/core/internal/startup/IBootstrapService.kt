package com.onesignal.core.internal.startup

/** Stand-in for OneSignal's bootstrap-service interface (com.onesignal:core, not served here): set up before start. */
interface IBootstrapService {
    fun bootstrap()
}
