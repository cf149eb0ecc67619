package com.onesignal.debug.internal.logging;

import com.onesignal.debug.LogLevel;

/** Stand-in for OneSignal's logging (com.onesignal:core, not served here): keeps the log and alert levels. */
public final class Logging {
    private static LogLevel logLevel = LogLevel.WARN;
    private static LogLevel visualLogLevel = LogLevel.NONE;

    public static LogLevel getLogLevel() { return logLevel; }

    public static void setLogLevel(LogLevel level) { logLevel = level; }

    public static LogLevel getVisualLogLevel() { return visualLogLevel; }

    public static void setVisualLogLevel(LogLevel level) { visualLogLevel = level; }
}
