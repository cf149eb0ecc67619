package com.elmerio.features.store.notifyMe

import app.cache.flow.AnalyticsRepository
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import flows.RequestFlow
import notifyme.NotifyMeBlank

/** Asks to be told when an item out of stock comes back. */
class NotifyMeSheetViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {
    /** Posts the sheet's state to the screen. */
    fun postState(result: BaseResult) = postResult(result)

    /** Sends the request; the platform's message shows, and [NotifyMeBlank] tells the sheet it is done. */
    fun notifyProductAvailability(productId: Long, countryCode: String, mobile: String, email: String, optionId: Long) =
        collectRequest(RequestFlow(repository.notifyProductAvailability(productId, countryCode, mobile, email, optionId), 2), { model ->
            postEvent(ShowSuccessMessage(model.message))
            postState(NotifyMeBlank)
        })
}
