package com.elmerio.features.store.qrCode

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Looks up what a scanned QR code points at (a product, a category, a page). */
class QrCodeViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** Posts what the code pointed at, or its error to the screen. */
    fun postState(result: BaseResult) = postResult(result)
}
