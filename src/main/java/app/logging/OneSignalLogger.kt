package app.logging

import com.onesignal.debug.IDebugManager as a_2
import com.onesignal.debug.LogLevel as c_2
import com.onesignal.debug.internal.logging.Logging

class OneSignalLogger : a_2 {

    override var alertLevel: c_2
        get() = Logging.visualLogLevel
        set(value) {
            Logging.visualLogLevel = value
        }

    override var logLevel: c_2
        get() = Logging.logLevel
        set(value) {
            Logging.logLevel = value
        }

    init {
        logLevel = c_2.WARN
        alertLevel = c_2.NONE
    }
}
