package com.onesignal.debug

/** Stand-in for OneSignal's debug manager interface (com.onesignal:core, not served here): the log and alert levels. */
interface IDebugManager {
    var logLevel: LogLevel
    var alertLevel: LogLevel
}
