// Stand-in for Adjust's attribution SDK (com.adjust.sdk, not served by the registry here): the app never starts
// the SDK (no app token), so it is off: no instance, not enabled, and events are dropped.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {}

    public static boolean isEnabled() {
        return false;
    }

    public static Object getDefaultInstance() {
        return null;
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
