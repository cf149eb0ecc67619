package com.elmerio.features.appPreviewQrCode

import app.cache.flow.AppDataRepository
import app.preview.qrcode.AppDataResponseHandler
import app.preview.qrcode.ErrorEventHandler
import app.prefs.SchemaStore
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import localization.CategoryListObserver

/** Loads a store's app data for the preview mode from its scanned QR code, with the language's words. */
class AppPreviewQrCodeViewModel(
    val repository: AppDataRepository,
    val categoriesShared: CategoryListObserver,
    val appConfigStore: SchemaStore,
) : BaseViewModel() {
    /** Loads the app data of the store preview [code], then its words ([AppDataResponseHandler]). */
    fun getQrCodeData(code: String) = request(repository.verifyMobileAppPreview(code), AppDataResponseHandler(this)) { ErrorEventHandler(it) }

    /** Keeps the previewed store's app data (its schema) as the app's. */
    fun setAppPreviewData(schema: SchemaModel) = appConfigStore.saveSchema(schema)

    /** Keeps the previewed store's words of its language. */
    fun updateCurrentWords(words: LanguageWords) = categoriesShared.save(words)

    /** Hands [event] to the screen as a one-off event. */
    fun setEventsLive(event: BaseResult) = postEvent(event)
}
