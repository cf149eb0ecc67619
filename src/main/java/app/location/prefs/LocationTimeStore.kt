@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // OneSignal internals
package app.location.prefs

import com.onesignal.core.internal.preferences.impl.PreferencesService
import com.onesignal.location.internal.preferences.ILocationPreferencesService as LocationTimeSource
import com.onesignal.core.internal.preferences.IPreferencesService as PreferenceStore

/**
 * Implementation of [LocationTimeSource] backed by [PreferenceStore].
 */
class LocationTimeStore(
    private val _prefs: PreferenceStore,
) : LocationTimeSource {

    override var lastLocationTime: Long
        get() = (_prefs as PreferencesService).getLong(
            "OneSignal",
            "OS_LAST_LOCATION_TIME",
            -600000L,
        )!!
        set(value) {
            (_prefs as PreferencesService).saveLong(
                "OneSignal",
                "OS_LAST_LOCATION_TIME",
                value,
            )
        }
}
