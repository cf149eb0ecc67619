package com.elmerio.features.store.rating

import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Sends a rating of an order or a product. */
class RatingViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the ratings loaded to the screen. */
    fun postState(result: BaseResult) = postResult(result)
}
