/*
 * Fetches one page of latest products for the query, always twenty per page.
 */
package app.cache.flow

class FetchPage(
    private val source: AnalyticsRepository,
    private val query: String,
    private val page: Int
) {
    suspend operator fun invoke(): Any? {
        return source.productApi.getLatestProducts(query, page, 20)
    }
}
