/*
 * Adapts the OneSignal debug manager interface by forwarding both level properties to the shared
 * static Logging settings.
 */
package app.logging

import com.onesignal.debug.IDebugManager
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging

class OneSignalLogger : IDebugManager {

    override var alertLevel: LogLevel
        get() = Logging.visualLogLevel
        set(value) {
            Logging.visualLogLevel = value
        }

    override var logLevel: LogLevel
        get() = Logging.logLevel
        set(value) {
            Logging.logLevel = value
        }

    /**
     * Each construction resets the global levels, overwriting any values set earlier.
     */
    init {
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }
}
