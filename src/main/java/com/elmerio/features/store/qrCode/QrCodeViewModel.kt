package com.elmerio.features.store.qrCode

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Looks up what a scanned QR code points at (the products it finds). */
class QrCodeViewModel(
    val productsRepository: AnalyticsRepository,
) : BaseViewModel() {
    /** Posts what the code pointed at, or its error to the screen. */
    fun postState(result: BaseResult) = postResult(result)

    /** Collects [flow]: each answer to [success], a failure to [error] (else the screen's error). */
    fun <T> launchRequest(flow: Flow<T>, success: (T) -> Unit, error: (suspend (ApplicationError) -> Unit)? = null): Job =
        collectRequest(flow, success, error)
}
