package app.logging

import android.os.Parcel
import io.sentry.Sentry
import io.sentry.SentryLevel

/** Reports handled exceptions to Sentry at a given level (Sentry drops them while it is not initialised). */
object SentryLogger {
    @JvmStatic
    fun captureException(sentryLevel: SentryLevel, exception: Throwable) {
        Sentry.captureException(exception) { scope -> scope.level = sentryLevel }
    }

    @JvmStatic
    fun capture(level: SentryLevel, throwable: Throwable) = captureException(level, throwable)

    @JvmStatic
    fun log(level: SentryLevel, throwable: Throwable) = captureException(level, throwable)

    @JvmStatic
    fun logException(level: SentryLevel, throwable: Throwable) = captureException(level, throwable)

    @JvmStatic
    fun report(level: SentryLevel, throwable: Throwable) = captureException(level, throwable)

    @JvmStatic
    fun reportException(level: SentryLevel, throwable: Throwable) = captureException(level, throwable)

    /** Writes the presence [flag], then [value] as 1 or 0. */
    @JvmStatic
    fun writeIntAndBoolean(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}
