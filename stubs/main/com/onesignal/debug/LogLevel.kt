package com.onesignal.debug

/** Stand-in for OneSignal's log levels (com.onesignal:core, not served here). */
enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
