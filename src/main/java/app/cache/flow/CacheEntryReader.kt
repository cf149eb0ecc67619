/*
 * Suspending call that fetches product offers through the repository's analytics API, passing the
 * stored millisecond timeout.
 */
package app.cache.flow

class CacheEntryReader(
    private val repository: AnalyticsRepository,
    private val timeoutMs: Long,
) {
    suspend operator fun invoke(): Any? = repository.analyticsApi.getProductOffers(timeoutMs)
}
