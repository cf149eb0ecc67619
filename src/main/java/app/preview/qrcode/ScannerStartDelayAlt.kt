package app.preview.qrcode

import app.databinding.CameraPreviewBinding
import scanner.ScannerHelper.startScanning as startQrScanner
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment
import kotlinx.coroutines.delay

/**
 * Same as [startScannerAfterDelay]: starts the QR scanner after a delay.
 */
suspend fun AppPreviewQrCodeFragment.startScannerAfterDelayAlt() {
    delay(450L)

    val view = (binding!! as CameraPreviewBinding).cameraPreview
    startQrScanner(this, view, PreviewQrCodeHandler(this, 1))
}
