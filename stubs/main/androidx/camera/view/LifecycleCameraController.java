package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for CameraX's LifecycleCameraController (camera-view, not served): see {@link CameraController}. */
public final class LifecycleCameraController extends CameraController {
    final Context context;
    LifecycleOwner lifecycleOwner;

    public LifecycleCameraController(Context context) {
        this.context = context;
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
