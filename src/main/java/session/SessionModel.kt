/*
 * Keeps one session's state as entries of a OneSignal Model, with each Kotlin property reading and
 * writing its backing entry under a fixed string key.
 */
package session

import com.onesignal.common.modeling.Model

class SessionModel() : Model() {
    /**
     * The getter and setter must use the same key string, or reads would see a different entry
     * than the one written.
     */
    var activeDuration: Long
        get() = getLongProperty("activeDuration", ActiveDurationGetter)
        set(value) {
            setLongProperty("activeDuration", value)
        }

    var focusTime: Long
        get() = getLongProperty("focusTime", FocusTimeGetter)
        set(value) {
            setLongProperty("focusTime", value)
        }

    var sessionId: String
        get() = getStringProperty("sessionId")
        set(value) {
            setStringProperty("sessionId", value)
        }

    var startTime: Long
        get() = getLongProperty("startTime", StartTimeGetter)
        set(value) {
            setLongProperty("startTime", value)
        }

    var isValid: Boolean
        get() = getBooleanProperty("isValid", IsValidGetter)
        set(value) {
            setBooleanProperty("isValid", value)
        }
}
