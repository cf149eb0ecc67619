package app.scanner

import scanner.ScannerHelper

/** The running QR scanner: [stop] turns the camera's analysis off. */
class QrScanner {
    fun stop() {
        (ScannerHelper.camera?.controller as? androidx.camera.view.LifecycleCameraController)?.clearImageAnalysisAnalyzer()
    }
}
