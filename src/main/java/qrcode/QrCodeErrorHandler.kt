/*
 * Forwards any search failure unchanged to the QR view model as an ErrorResult state, without
 * retrying.
 */
package qrcode

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.qrCode.QrCodeViewModel
import app.shared.ErrorResult

class QrCodeErrorHandler(
        private val viewModel: QrCodeViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.postState(ErrorResult(error))
    }
}
