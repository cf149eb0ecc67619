/*
 * Defers fetching an order rating for a fixed id until invoked.
 */
package app.cache.flow

class SimpleLongRequestLambda(
    private val id: Long,
    private val repository: UserRepository
) {
    suspend operator fun invoke() =
        repository.storeApi.getOrderRating(id)
}
