package androidx.camera.view;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageAnalysis;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraController (camera-view, not served by the registry here). There is no camera on this
 * machine: nothing binds, so no frame reaches the analyzer and there is no camera control (null, as CameraX answers
 * before a camera is bound).
 */
public abstract class CameraController {
    Executor analysisExecutor;
    ImageAnalysis.Analyzer analyzer;

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analysisExecutor = executor;
        this.analyzer = analyzer;
    }

    public void clearImageAnalysisAnalyzer() {
        analysisExecutor = null;
        analyzer = null;
    }

    public CameraControl getCameraControl() {
        return null;
    }
}
