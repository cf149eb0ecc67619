/*
 * Holds shared instances that are created once when the class loads, plus two argument checks that
 * throw on bad input.
 */
package app.util2;

import app.dispatch.DispatcherHolder;

import app.util.MediaHelper;

import app.analytics.AnalyticsTracker;

import io.sentry.hints.i;

import app.cache.LazyValueCache;

public abstract class Preconditions2 {
    public static final DispatcherHolder fallbackConfig = new DispatcherHolder(11);
    public static final EmptyAction emptyAction = new EmptyAction(0);
    public static final i sentryHint = new i(10);
    public static final LazyValueCache errorHandler = new LazyValueCache(10);
    public static final MediaHelper fieldCache = new MediaHelper(11);
    public static final AnalyticsTracker translator = new AnalyticsTracker(11);

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero and negative values both fail; e.g. requirePositive(0, "count") throws with the message
     * "count > 0 required but it was 0".
     */
    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
