// Stand-in for Intercom's SDK (io.intercom.android:intercom-sdk-base 14.0.0 is served, but not on this build: its
// resources need the rest of Intercom's AARs, which this aapt does not take): the client the app starts with the
// store's keys. It keeps the keys, the visitor and the launcher's place it is given, and opens no messenger.
package io.intercom.android.sdk;

import android.app.Application;

public final class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static Intercom client = new Intercom(null, null);

    private final String apiKey;
    private final String appId;
    private boolean unidentifiedUser;
    private Visibility launcherVisibility = Visibility.GONE;
    private int bottomPadding;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public static void initialize(Application application, String apiKey, String appId) {
        client = new Intercom(apiKey, appId);
    }

    /** The client of the last {@link #initialize}; before it, one with no keys. */
    public static Intercom client() {
        return client;
    }

    public void loginUnidentifiedUser() {
        unidentifiedUser = true;
    }

    public void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }
}
