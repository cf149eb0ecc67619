package app.logging

import g9.a_2
import g9.c_2

class OneSignalLogger : a_2 {

    init {
        logLevel = c_2.WARN
        alertLevel = c_2.NONE
    }

    override var alertLevel: c_2
        get() = com.onesignal.debug.internal.logging.c_2.getVisualLogLevel()
        set(value) {
            com.onesignal.debug.internal.logging.c_2.setVisualLogLevel(value)
        }

    override var logLevel: c_2
        get() = com.onesignal.debug.internal.logging.c_2.getLogLevel()
        set(value) {
            com.onesignal.debug.internal.logging.c_2.setLogLevel(value)
        }
}
