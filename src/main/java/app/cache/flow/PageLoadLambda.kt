/*
 * Holds a key and page bounds so a later suspend call fetches those product comments.
 */
package app.cache.flow

internal class PageLoadLambda(
    private val owner: AnalyticsRepository,
    private val key: Long,
    private val first: Int,
    private val limit: Int,
) {
    suspend operator fun invoke() = owner.dataSource.getProductComments(key, first, limit)
}
