package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's CameraControl (camera-core, not served by the registry here): a bound camera's torch. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
