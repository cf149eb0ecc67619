/*
 * Callback for the language-words response that stores the words on the view model and then emits
 * the shared empty result as an event.
 */
package app.preview.qrcode

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.LanguageWords

/**
 * Lambda handler for language words API response.
 */
class LanguageWordsHandler(private val model: AppPreviewQrCodeViewModel) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        // Any value that is not a LanguageWords, null included, throws here before the model is
        // touched.
        val theResponse = value as LanguageWords
        model.updateCurrentWords(theResponse)
        model.setEventsLive(PreviewResultParcel.EMPTY)
    }
}
