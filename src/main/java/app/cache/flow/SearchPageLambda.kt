/*
 * Lets a coroutine call this object like a function to fetch one page of brand products for the
 * stored query, passing a fixed 20.
 */
package app.cache.flow

class SearchPageLambda(
    private val holder: PagedRepository,
    private val query: String,
    private val page: Int,
) {

    suspend operator fun invoke() = holder.productApi.getBrandProducts(query, page, 20)
}
