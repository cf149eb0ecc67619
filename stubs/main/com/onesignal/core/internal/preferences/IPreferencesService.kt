package com.onesignal.core.internal.preferences

/** Stand-in for OneSignal's preferences service interface (com.onesignal:core, not served here): values by store and key. */
interface IPreferencesService {
    fun getLong(store: String, key: String, defValue: Long? = null): Long?

    fun saveLong(store: String, key: String, value: Long?)
}
