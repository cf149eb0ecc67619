package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads a product's gifting options (cards, wrapping) and checks the gift's details. */
class GiftingSystemViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** Sends the gifting system's redirects to the screen, once each (an event). */
    fun handleEvent(result: BaseResult) = postEvent(result)
}
