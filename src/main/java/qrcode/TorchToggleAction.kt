/*
 * Flips the shared torch flag on each click and applies it; if no camera is bound, only the flag
 * changes.
 */
package qrcode

import android.view.View
import scanner.ScannerHelper

object TorchToggleAction : (View) -> Unit {
    override fun invoke(it: View) {
        ScannerHelper.torchOn = !ScannerHelper.torchOn
        ScannerHelper.camera?.controller?.cameraControl?.enableTorch(ScannerHelper.torchOn)
    }
}
