package com.elmerio.features.menuTheme.contactRestaurantSheet

import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Sends the restaurant theme's contact form. */
class ContactUsRestaurantViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the restaurant's contacts to the screen. */
    fun postState(result: BaseResult) = postResult(result)
}
