package androidx.camera.core;

import android.graphics.Bitmap;

/** Stand-in for CameraX's ImageProxy (camera-core, not served by the registry here): one camera frame. */
public interface ImageProxy extends AutoCloseable {
    Bitmap toBitmap();

    @Override
    void close();
}
