/*
 * Suspend call that fetches one page of offer products for the key, always asking for 20 items.
 */
package app.cache.flow

class FetchPageLambda(
    private val repository: AnalyticsRepository,
    private val pageKey: String,
    private val page: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.productApi.getOfferProducts(pageKey, page, 20)
}
