/*
 * Emits at most one Gson-parsed value to a flow collector, preferring a cached entry when a store
 * and type are given and forceRefresh is not true, and otherwise fetching through fetchBlock. Any
 * exception while reading or parsing the cache is logged as a Sentry warning and leads to the
 * network path; errors there are rethrown as the result of toApplicationError.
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
import kotlinx.coroutines.flow.FlowCollector

class CacheFirstFlowAlt2(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAgeMillis: Long,
    private val fetchBlock: suspend () -> JsonElement
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Serve from cache when allowed; any failure here falls back to the API
        var hasCached = false
        var cachedValue: Any? = null
        try {
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    val cached = cache.getCache(cacheType, maxAgeMillis)
                    if (cached != null) {
                        cachedValue = Gson().fromJson(cached, object : TypeToken<Any?>() {}.type)
                        hasCached = true
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (exception: Exception) {
            sentryLogger(SentryLevel.WARNING, exception)
        }
        // Emitting outside the try lets collector exceptions propagate rather than being logged as
        // cache failures.
        if (hasCached) {
            collector.emit(cachedValue)
            return
        }

        try {
            val response = fetchBlock()
            try {
                collector.emit(Gson().fromJson(response, object : TypeToken<Any?>() {}.type))
                Log.d("🔴CacheType -->", "from API")
                // The save runs after the value has been delivered, so a failed save still raises
                // an application error even though the collector already received data.
                cache?.save(response, cacheType, maxAgeMillis)
            } catch (exception: Throwable) {
                exception.toApplicationError()
                throw exception
            }
        } catch (exception: Throwable) {
            val error = exception.toApplicationError()
            exception.message
            throw error
        }
    }
}
