/*
 * Extension on the QR-code preview view model that reports an ApplicationError by wrapping it in
 * an ErrorResult and emitting it as an event.
 */
package app.preview.qrcode

import app.shared.ErrorResult
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel

/**
 * Sets ErrorResult event on error.
 */
suspend fun AppPreviewQrCodeViewModel.ErrorEventHandler(error: ApplicationError) {
    setEventsLive(ErrorResult(error))
}
