package com.elmerio.features.store.qrCode

import app.cache.flow.AnalyticsRepository
import com.elmerio.bases.BaseViewModel

/** Looks up what a scanned QR code points at (a product, a category, a page). */
class QrCodeViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel()
