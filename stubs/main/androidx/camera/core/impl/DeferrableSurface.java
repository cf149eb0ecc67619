// Stand-in for CameraX (androidx.camera, not served by the registry here; the camera is a device the app runs without
// here): a surface a capture session draws into, which may be closed before the session gets it.
package androidx.camera.core.impl;

public class DeferrableSurface {

    /** Thrown (as a failed future) when a session asks for a surface that has been closed. */
    public static final class SurfaceClosedException extends Exception {
        private final DeferrableSurface surface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            this.surface = surface;
        }

        public DeferrableSurface getDeferrableSurface() {
            return surface;
        }
    }
}
