/*
 * Handles callbacks from the QR screen. With index 1 it is the scanner's result callback, created
 * in qrCodeScannerStartTask, and it sends each scanned text to a product search.
 */
package qrcode

import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.qrCode.QrCodeViewModel
import app.cache.flow.searchProducts
import handlers.QrCodeResponseHandler
import navigation.NavigationHelper

// Action 0 closes the screen, any other looks up the scanned code
class QrCodeFragmentAction(
        private val fragment: QrCodeFragment,
        private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> NavigationHelper.findNavController(fragment).navigateUp()
            else -> {
                // The scanned value must be a String; anything else throws here.
                val qrCodeValue = value as String
                // The view model is cast to QrCodeViewModel so that its repository and
                // launchRequest are reachable; failures go to QrCodeErrorHandler.
                with(fragment.viewModel as QrCodeViewModel) {
                    launchRequest(
                            flow = productsRepository.searchProducts(qrCodeValue),
                            success = QrCodeResponseHandler(this, 26),
                            error = QrCodeErrorHandler(this)
                    )
                }
            }
        }
    }
}
