/*
 * Emits one value to the collector, read from the cache store when allowed and present, otherwise
 * fetched through apiCall. The cached value is emitted inside the guarded block, so a failure
 * while reading, parsing or emitting it is reported to Sentry and followed by an API fetch.
 * Cancellation is the exception to this. Any Throwable on the API path leaves as
 * ErrorMapper.toApplicationError's result, and the raw API JSON is saved.
 */
package app.cache.flow

import android.util.Log
import app.logging.SentryLogger
import app.shared.CacheStore
import app.cache.CacheType
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class CachedFetchFlowThird (
    private val cacheManager: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val expiryMillis: Long,
    private val apiCall: suspend () -> JsonElement
) {
    // Emits the cached value when available, otherwise fetches from the API and caches the result.
    suspend operator fun invoke( flowCollector: FlowCollector<Any>) {
        // A forceRefresh of null still reads the cache; only true, or a null store or type, goes
        // straight to the API.
        if (cacheManager != null && forceRefresh != true && cacheType != null) {
            try {
                if (cacheManager.hasCache(cacheType)) {
                    Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name)
                    val cachedValue = cacheManager.getCache(cacheType, expiryMillis)
                    if (cachedValue != null) {
                        val type =
                            ThirdCachedValueType().type
                        flowCollector.emit (Gson().fromJson<Any>(cachedValue, type) )
                        // Returning here skips the API call entirely; if no entry or value exists,
                        // execution continues to the fetch below.
                        return
                    }
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                SentryLogger.captureException(SentryLevel.WARNING, ex)

            }
        } else Log.d("\uD83D\uDD34CacheType --> ", "cache expire " + cacheType?.name)

       try {
            val res = apiCall.invoke()
            try {
                val type = ThirdApiValueType().type
                flowCollector.emit (Gson().fromJson<Any>(res, type) )
                Log.d("\uD83D\uDD34CacheType -->", "from API")
                // Runs only after a successful parse and emit, so a failure there leaves the cache
                // unchanged.
                if (cacheManager != null) cacheManager.save(res, cacheType, expiryMillis)
            } catch (ex: Throwable) {
                // Mapped here as well, then handed on unchanged to the outer handler
                ErrorMapper.toApplicationError(ex)
                throw ex
            }
        } catch (ex: Throwable) {

            throw ErrorMapper.toApplicationError(ex)
        }

    }


}
