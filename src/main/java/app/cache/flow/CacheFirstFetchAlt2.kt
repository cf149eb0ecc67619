/*
 * Emits one value from the cache when possible, otherwise from apiCall. collect checks the cache
 * only with a non-null store and cache type and without forced refresh. A parsed hit is emitted
 * and ends the call. Cancellation is rethrown so the coroutine stops, while other cache-read
 * exceptions go to Sentry and fall through to the API path. That path parses, emits and saves the
 * response, and any failure there is thrown as the error ErrorMapper produces.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import app.cache.CacheType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import app.logging.SentryLogger

class CacheFirstFetchAlt2(
    private val cacheStore: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val cacheTime: Long,
    private val apiCall: suspend () -> JsonElement,
) {
    // Try from cache
    suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            if (cacheStore != null && forceRefresh != true && cacheType != null) {
                if (cacheStore.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    val cache = cacheStore.getCache(cacheType, cacheTime)
                    if (cache != null) {
                        val type = CachedValueToken2().type
                        val baseModel: Any = Gson().fromJson(cache, type)
                        // The emit sits inside the try, so an Exception thrown by the collector
                        // here is logged as a warning and the API path then runs as well.
                        collector.emit(baseModel)
                        return
                    }
                }
            } else
                Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            SentryLogger.logException(SentryLevel.WARNING, ex)
        }
        // Try from api
        try {
            apiCall.invoke().let {
                try {
                    val type = ApiValueToken2().type
                    val baseModel: Any = Gson().fromJson(it, type)
                    collector.emit(baseModel)
                    Log.d("🔴CacheType -->", "from API")

                    // Saving comes after a successful parse and emit, so a failed response leaves
                    // the stored entry unchanged.
                    if (cacheStore != null) {
                        cacheStore.save(it, cacheType, cacheTime)
                    }
                } catch (ex: Throwable) {
                    ErrorMapper.toApplicationError(ex)
                    throw ex
                }
            }
        } catch (ex: Throwable) {
            val error = ErrorMapper.toApplicationError(ex)
            ex.message
            throw error
        }
    }
}
