/*
 * Fetches the size guides for the given id through the product API.
 */
package app.cache.flow

class FetchItem(
    private val source: AnalyticsRepository,
    private val id: Long
) {
    suspend operator fun invoke(): Any? {
        return source.productApi.getSizeGuides(id)
    }
}
