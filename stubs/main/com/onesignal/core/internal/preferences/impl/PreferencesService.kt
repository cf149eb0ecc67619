package com.onesignal.core.internal.preferences.impl

import android.content.Context
import com.onesignal.core.internal.preferences.IPreferencesService

/** Stand-in for OneSignal's preferences service (not served here): each store is a SharedPreferences file. */
class PreferencesService(private val context: Context) : IPreferencesService {
    override fun getLong(store: String, key: String, defValue: Long?): Long? {
        val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
        return if (prefs.contains(key)) prefs.getLong(key, 0L) else defValue
    }

    override fun saveLong(store: String, key: String, value: Long?) {
        val edit = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
        if (value == null) edit.remove(key) else edit.putLong(key, value)
        edit.apply()
    }
}
