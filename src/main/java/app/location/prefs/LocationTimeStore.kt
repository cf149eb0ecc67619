@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // OneSignal internals
package app.location.prefs

import com.onesignal.core.internal.preferences.impl.PreferencesService
import com.onesignal.location.internal.preferences.ILocationPreferencesService
import com.onesignal.core.internal.preferences.IPreferencesService

/**
 * Implementation of [ILocationPreferencesService] backed by [IPreferencesService].
 */
class LocationTimeStore(
    private val _prefs: IPreferencesService,
) : ILocationPreferencesService {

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
