/*
 * Emits a branch list to a flow collector, using a stored cache entry when it can and the API
 * otherwise. The cache is read only when a store and a cache type are given and refresh is not
 * forced. A cache hit is parsed with BranchListTypeToken, emitted once, and ends the call. On a
 * miss, the API JSON is parsed with the same token, emitted, and then saved. Cache-path failures
 * are reported to Sentry and fall back to the API; API-path failures surface as mapped application
 * errors.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import app.cache.CacheType
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger

class CachedBranchJsonFetchFlow(
    private val cacheStore: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAgeMillis: Long,
    private val apiCall: suspend () -> JsonElement
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {

        // 1. Try cache
        try {
            if (cacheStore != null && forceRefresh != true && cacheType != null) {
                if (cacheStore.hasCache(cacheType) == true) {
                    Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    val cached = cacheStore.getCache(cacheType, maxAgeMillis)
                    // A null from getCache counts as a miss and falls through to the API call.
                    if (cached != null) {
                        val list = Gson().fromJson<Any>(
                            cached,
                            BranchListTypeToken().type
                        )
                        collector.emit(list)
                        return
                    }
                }
            } else {
                Log.d("\uD83D\uDD34CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SentryLogger.log(SentryLevel.WARNING, e)
        }

        try {
            // 2. Cache empty or force refresh -> API
            val response = apiCall()

            // 3. Emit response
            try {
                val list =
                    Gson().fromJson<Any>(
                        response,
                        BranchListTypeToken().type
                    )
                collector.emit(list)
                Log.d("\uD83D\uDD34CacheType -->", "from API")
                // Saving runs after emit, so if the collector throws, the response is not stored.
                cacheStore?.save(response, cacheType, maxAgeMillis)
            } catch (e: Throwable) {
                ErrorMapper.toApplicationError(e)
                throw e
            }
        } catch (e: Throwable) {
            throw ErrorMapper.toApplicationError(e).apply {
                e.message
            }
        }
    }
}
