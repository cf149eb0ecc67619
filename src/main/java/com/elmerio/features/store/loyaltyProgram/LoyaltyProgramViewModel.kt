package com.elmerio.features.store.loyaltyProgram

import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.cache.flow.cacheFetchFlow2
import app.cache.flow.loyaltyPrizeFetch
import app.jalnolin.LoyaltyResponseHandler
import app.prefs.UserSession
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.flow

/** Loads the loyalty program and the user's points ([userShared] keeps them). */
class LoyaltyProgramViewModel(
    val checkoutRepository: CheckoutRepository,
    val storeRepository: AppDataRepository,
    val userShared: UserSession,
) : BaseViewModel() {
    /** Posts the program and its points to the screen. */
    fun setState(result: BaseResult) = postResult(result)

    /** The program (`loyalty`) with the customer's points; the screen hears `ProgramUpdate`. */
    fun loadLoyaltyProgram() = collectRequest(
        flow<ResponseModel<LoyaltyProgram>> { cacheFetchFlow2(null, true, null, 0) { checkoutRepository.cartApi.getLoyalty() } },
        LoyaltyResponseHandler(this, 1)::invoke,
    )

    /** Exchanges the customer's points for the prize [prizeId] on the saved cart, then loads the program again. */
    fun exchangePrize(prizeId: Long) = collectRequest(
        checkoutRepository.cartAction { checkoutRepository.loyaltyPrizeFetch(prizeId) },
        LoyaltyResponseHandler(this, 2)::invoke,
    )
}
