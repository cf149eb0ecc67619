/*
 * Emits at most one Gson-parsed value to a flow collector: a cached entry when a store and type
 * are given and forceRefresh is not true, otherwise the response of fetchBlock, which is also
 * saved. Cache-read failures other than cancellation are logged as Sentry warnings and fall back
 * to the network; network-path failures are rethrown as application errors, with cancellation
 * passed through unchanged.
 */
package app.cache.flow

import android.util.Log
import app.logging.sentryLogger
import app.cache.CacheType
import app.shared.CacheStore
import app.shared.toApplicationError
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class CacheFirstFlowAlt1(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAgeMillis: Long,
    private val fetchBlock: suspend () -> JsonElement
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Serve from cache when allowed; any failure here falls back to the API
        var cachedValue: Any? = null
        var fromCache = false
        try {
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    // A null entry leaves fromCache false, so the API path runs.
                    val cached = cache.getCache(cacheType, maxAgeMillis)
                    if (cached != null) {
                        cachedValue = Gson().fromJson(
                            cached,
                            object : TypeToken<Any?>() {}.type
                        )
                        // The emit itself happens outside the try, so exceptions from the
                        // collector propagate instead of being logged and triggering an API fetch.
                        fromCache = true
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            sentryLogger(SentryLevel.WARNING, exception)
        }
        if (fromCache) {
            collector.emit(cachedValue)
            return
        }

        try {
            val response = fetchBlock()
            try {
                // Parsing before the save keeps a response Gson cannot parse out of the cache.
                val value: Any? = Gson().fromJson(response, object : TypeToken<Any?>() {}.type)
                // Saving before the emit means a failed save delivers nothing.
                cache?.save(response, cacheType, maxAgeMillis)
                collector.emit(value)
                Log.d("🔴CacheType -->", "from API")
            } catch (exception: Throwable) {
                exception.toApplicationError()
                throw exception
            }
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            val error = exception.toApplicationError()
            exception.message
            throw error
        }
    }
}
