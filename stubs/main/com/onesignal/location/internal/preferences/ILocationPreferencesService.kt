package com.onesignal.location.internal.preferences

/** Stand-in for OneSignal's location preferences (com.onesignal:location, not served here): when the location was last sent. */
interface ILocationPreferencesService {
    var lastLocationTime: Long
}
