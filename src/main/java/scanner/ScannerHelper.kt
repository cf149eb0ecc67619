package scanner

import android.graphics.Bitmap
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The scanner screens' QR reader: the back camera's preview on their [PreviewView] (CameraX), each frame read for a
 * QR code; the first code read goes to the screen's callback and the reading stops.
 */
object ScannerHelper {
    /** Whether the torch is on (the torch button turns it over). */
    var torchOn = false

    /** The preview the camera runs on; its controller holds the camera's torch. */
    var camera: PreviewView? = null

    fun startScanning(fragment: Fragment, previewView: PreviewView, onScanned: (Any?) -> Unit) {
        val controller = LifecycleCameraController(fragment.requireContext())
        controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(fragment.requireContext())) { frame ->
            val code = frame.use { decode(it.toBitmap()) }
            if (code != null) {
                controller.clearImageAnalysisAnalyzer()
                onScanned(code)
            }
        }
        controller.bindToLifecycle(fragment.viewLifecycleOwner)
        previewView.controller = controller
        camera = previewView
    }

    /** The text of the QR code in [frame], or null when it holds none. */
    fun decode(frame: Bitmap): String? {
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        return try {
            QRCodeReader().decode(image).text
        } catch (e: ReaderException) {
            null
        }
    }
}
