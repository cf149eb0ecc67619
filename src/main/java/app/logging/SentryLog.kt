package app.logging

import io.sentry.SentryLevel

/** [SentryLogger.log] as a function, as some flows call it. */
fun sentryLogger(level: SentryLevel, throwable: Throwable) = SentryLogger.log(level, throwable)
