package app.preview.qrcode

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel

/**
 * Handler for app data API response: stores the schema, then loads the words of its default language.
 */
class AppDataResponseHandler(private val model: AppPreviewQrCodeViewModel) : (Any?) -> kotlin.Unit {
    override fun invoke(data: Any?) {
        val schemaModel = (data as ResponseModel<SchemaModel>).data
        if (schemaModel != null) {
            model.setAppPreviewData(schemaModel)
            val isoCode = schemaModel.appData?.defaultLanguage?.isoCode ?: "ar"
            model.request(model.repository.getLanguageWords(isoCode, false), LanguageWordsHandler(model))
        }
    }
}
