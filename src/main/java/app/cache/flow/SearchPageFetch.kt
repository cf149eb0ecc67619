/*
 * Requests one page of product search results, passing the stored query, sort, page and page size
 * unchanged to the repository's api.
 */
package app.cache.flow

class SearchPageFetch(
    private val repository: AnalyticsRepository,
    private val query: String,
    private val sort: String,
    private val page: Int,
    private val pageSize: Int
) {

    suspend fun fetch() =
        repository.api.searchProducts(query, sort, page, pageSize)
}
