/*
 * Acts as a flow body for one fetch: it first tries the cache store and emits the parsed entry
 * alone. It falls back to the API only when caching is off or forced past, the entry is missing,
 * or the cache step fails. The API result is emitted before it is saved, and API failures are
 * rethrown in mapped form.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

// Emits the cached copy when allowed; otherwise calls the API, emits the result and stores it.
class CachedFetchFlow3(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val cacheTime: Long,
    private val apiCall: suspend () -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        try {
            // A null forceRefresh counts as not forced; only an explicit true skips the cache.
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("\ud83d\udd34CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    val cached = cache.getCache(cacheType, cacheTime)
                    if (cached != null) {
                        val type = object : TypeToken<Any>() {}.type
                        val data: Any = Gson().fromJson(cached, type)
                        collector.emit(data)
                        // Returning here skips the API call, so a cache hit emits exactly one
                        // value.
                        return
                    }
                }
            } else {
                Log.d("\ud83d\udd34CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it stops the coroutine instead of being reported and
            // falling through to the API.
            throw e
        } catch (e: Exception) {
            SentryLogger.capture(SentryLevel.WARNING, e)
        }
        try {
            val response = apiCall() as JsonObject
            try {
                val type = object : TypeToken<Any>() {}.type
                val data: Any = Gson().fromJson(response, type)
                collector.emit(data)
                Log.d("\ud83d\udd34CacheType -->", "from API")
                // Saving follows the emit, so nothing is stored if the collector throws.
                cache?.save(response, cacheType, cacheTime)
            } catch (e: Throwable) {
                ErrorMapper.toApplicationError(e)
                throw e
            }
        } catch (e: Throwable) {
            val mapped = ErrorMapper.toApplicationError(e)
            e.message
            throw mapped
        }
    }
}
