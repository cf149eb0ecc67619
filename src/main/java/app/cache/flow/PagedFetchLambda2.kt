/*
 * Defers a brand search by keyword and page until it is invoked as a suspend function.
 */
package app.cache.flow

class PagedFetchLambda2(
    private val owner: AnalyticsRepository,
    private val key: String,
    private val page: Int,
) : suspend () -> Any? {
    /**
     * The page size is fixed at 20 results.
     */
    override suspend operator fun invoke(): Any? = owner.productApi.searchBrands(
            keyword = key,
            page = page,
            perPage = 20,
        )
}
