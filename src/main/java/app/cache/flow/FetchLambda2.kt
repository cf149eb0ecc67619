/*
 * Calls the repository API's getOrder with expiryMillis on invoke and returns the result.
 */
package app.cache.flow

@Suppress("NOTHING_TO_INLINE")
class FetchLambda2(val repository: LookupRepository, val expiryMillis: Long) {
    suspend operator fun invoke(): Any? = repository.api.getOrder(expiryMillis)
}
