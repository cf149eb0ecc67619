/*
 * Defers a product-details lookup for a fixed id until invoked.
 */
package app.cache.flow

class RequestByIdLambda(
    private val dataSource: PagedRepository,
    private val id: Long
) {
    suspend operator fun invoke() =
        dataSource.productApi.getProductDetails(id)
}
