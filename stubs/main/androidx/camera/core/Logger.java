// Stand-in for CameraX (androidx.camera, not served by the registry here; the camera is a device the app runs without
// here): CameraX's logger, writing to Android's log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
