/*
 * After a 450 ms pause, starts the camera scanner on the binding's preview view and sends each
 * result to the QR lookup action.
 */
package qrcode

import com.elmerio.features.store.qrCode.QrCodeFragment
import coroutines.CoroutineDelay
import app.databinding.CameraPreviewBinding2
import scanner.ScannerHelper

suspend fun qrCodeScannerStartTask(fragment: QrCodeFragment) {
        CoroutineDelay.delay(450L)
        with(fragment) {
            // The non-null assertion throws if the view's binding is gone when the delay ends.
            val binding = fragment.binding!! as CameraPreviewBinding2
            ScannerHelper.startScanning(
                    this,
                    binding.previewView,
                    QrCodeFragmentAction(fragment, 1)
            )
        }
    }
