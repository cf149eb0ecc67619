/*
 * Posts an order's rating and comment to the store API as one map keyed by order_id, comment and
 * rating.
 */
package app.cache.flow

class SubmitRatingAction(
    private val repository: AppDataRepository,
    private val orderId: Long,
    private val comment: String,
    private val rating: Float
) {

    suspend operator fun invoke() =
        repository.storeApi.addStoreRating(
            hashMapOf<String, Any>().also {
                it["order_id"] = orderId
                it["comment"] = comment
                it["rating"] = rating
            }
        )
}
