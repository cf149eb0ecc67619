/*
 * Emits one value to the collector, read from the cache store when allowed and present, otherwise
 * fetched through apiCall. Any Exception while reading or parsing the cache is reported to Sentry
 * at WARNING level, and control falls through to the API path. Any Throwable on the API path
 * leaves as the result of ErrorMapper.toApplicationError. The raw API JSON is saved, not the
 * parsed object.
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
import kotlinx.coroutines.flow.FlowCollector

class CachedFetchFlow4 (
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
            var cachedResult: Any? = null
            try {
                if (cacheManager.hasCache(cacheType)) {
                    Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name)
                    val cachedValue = cacheManager.getCache(cacheType, expiryMillis)
                    if (cachedValue != null) {
                        val type =
                            Flow4CachedValueType().type
                        cachedResult = Gson().fromJson<Any>(cachedValue, type)
                    }
                }
            } catch (ex: Exception) {
                SentryLogger.captureException(SentryLevel.WARNING, ex)

            }
            // Emitted outside the try, so a collector failure here propagates unmapped; a null
            // result from no entry or no value falls through to the API.
            if (cachedResult != null) {
                flowCollector.emit (cachedResult)
                return
            }
        } else Log.d("\uD83D\uDD34CacheType --> ", "cache expire " + cacheType?.name)

       try {
            val res = apiCall.invoke()
            try {
                val type = Flow4ApiValueType().type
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
