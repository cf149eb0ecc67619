package androidx.camera.core;

/** Stand-in for CameraX's ImageAnalysis (camera-core, not served by the registry here): its frame analyzer. */
public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
