// Stand-in for CameraX (androidx.camera, not served by the registry here; the camera is a device the app runs without
// here): a capture session, named in CameraX's logs by its identity.
package androidx.camera.camera2.internal;

public class SynchronizedCaptureSessionBaseImpl {
}
