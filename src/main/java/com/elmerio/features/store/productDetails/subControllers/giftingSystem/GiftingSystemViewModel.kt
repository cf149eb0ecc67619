package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import app.ui.listeners2.GiftingResultHandler
import com.google.gson.JsonObject
import com.elmerio.bases.BaseViewModel

/** Loads a product's gifting options (cards, wrapping) and checks the gift's details. */
class GiftingSystemViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** Sends the gifting system's redirects to the screen, once each (an event). */
    fun handleEvent(result: BaseResult) = postEvent(result)

    /** Sends the product [productId] as a [gift]; the checkout page the platform answers with goes to the screen ([GiftingResultHandler] 1). */
    fun sendGift(productId: Long, gift: JsonObject) = collectRequest(repository.sendGift(productId, gift), { GiftingResultHandler(this, 1).invoke(it) })
}
