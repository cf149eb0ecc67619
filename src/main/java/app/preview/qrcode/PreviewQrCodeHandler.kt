/*
 * Routes one callback by the mode fixed at construction: mode 0 takes a clicked View and opens a
 * help page, while any other mode parses scanned text as a URI, saves its source parameter to
 * AppSession and sends its code parameter to the view model.
 */
package app.preview.qrcode

import android.net.Uri
import android.view.View
import app.utils.AppSession
import app.di.ClipboardHelper.openUrl
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment

/**
 * Callback for the QR code preview screen.
 *
 * mode=0: click handler that opens the help article
 * other modes: handler for a scanned QR code
 */
class PreviewQrCodeHandler(
    private val fragment: AppPreviewQrCodeFragment,
    private val mode: Int
) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as View
                val context = fragment.context
                if (context != null) {
                    openUrl(context, "https://help.store.example/article/853690216")
                }
            }
            else -> {
                val qrCode = value as String
                val uri = Uri.parse(qrCode)
                // Parameters are read only from hierarchical URIs, since opaque ones throw on
                // getQueryParameter; a missing value becomes the text "null".
                val theCode = (if (uri.isHierarchical) uri.getQueryParameter("code") else null).toString()

                AppSession.source = (if (uri.isHierarchical) uri.getQueryParameter("source") else null).toString()
                val viewModel = fragment.viewModel
                viewModel.getQrCodeData(theCode)
            }
        }
    }
}
