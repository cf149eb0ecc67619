package com.elmerio.features.store.loyaltyProgram

import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.UserSession
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads the loyalty program and the user's points ([userShared] keeps them). */
class LoyaltyProgramViewModel(
    val checkoutRepository: CheckoutRepository,
    val storeRepository: AppDataRepository,
    val userShared: UserSession,
) : BaseViewModel() {
    /** Posts the program and its points to the screen. */
    fun setState(result: BaseResult) = postResult(result)
}
