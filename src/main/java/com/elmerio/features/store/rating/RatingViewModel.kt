package com.elmerio.features.store.rating

import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import app.store.RatingListLoaded
import com.elmerio.bases.BaseViewModel

/** Sends a rating of an order or a product. */
class RatingViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the ratings loaded to the screen. */
    fun postState(result: BaseResult) = postResult(result)

    /**
     * Loads the customer's orders to rate (or rated), posted as [RatingListLoaded]; each keeps its order's id as
     * its own ("fake-id", which the platform does not send), the id the order's rating screen opens by.
     */
    fun loadRatings() {
        collectRequest(repository.getRatings(), { response ->
            val ratings = response.getData().orEmpty().mapTo(ArrayList()) { it.copy(id = it.realId) }
            postState(RatingListLoaded(ratings))
        })
    }
}
