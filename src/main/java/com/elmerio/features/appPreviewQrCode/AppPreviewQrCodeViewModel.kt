package com.elmerio.features.appPreviewQrCode

import app.cache.flow.AppDataRepository
import app.prefs.SchemaStore
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** Loads a store's app data for the preview mode from its scanned QR code, with the language's words. */
class AppPreviewQrCodeViewModel(
    val repository: AppDataRepository,
    val categoriesShared: CategoryListObserver,
    val appConfigStore: SchemaStore,
) : BaseViewModel()
