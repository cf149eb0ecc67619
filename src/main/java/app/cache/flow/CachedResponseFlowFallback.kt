/*
 * Emits one non-null value of T, taken from the cache store when caching applies and otherwise
 * from the API call. The cache is read only when a store and a type are given and forceRefresh is
 * not true. A parsed hit is held and emitted only after the cache try block has closed. Exceptions
 * thrown during downstream collection of that value therefore propagate as they are, not as cache
 * warnings. On a miss, the API JSON is parsed with Gson, emitted and saved, and errors are thrown
 * mapped by ErrorMapper.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.cache.CacheType
import app.shared.ErrorMapper
import app.logging.SentryLogger
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the cached response when available, otherwise fetches it from the API,
 * emits it and stores the raw JSON in the cache.
 */
suspend inline fun <reified T> FlowCollector<T>.cachedResponseFlowFallback(
    cacheStore: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheTime: Long,
    noinline apiCall: suspend () -> JsonElement
) {
    // Holds at most one parsed cache hit so that emit can run outside the try block below.
    val cached = ArrayList<T>(1)
    try {
        // 1) CACHE
        if (cacheStore != null && forceRefresh != true && cacheType != null) {
            if (cacheStore.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)

                val json = cacheStore.getCache(cacheType, cacheTime)
                if (json != null) {
                    val parsed: T = Gson()
                        .fromJson(
                            json,
                            object : TypeToken<T>() {}.type
                        )
                    cached.add(parsed)
                }
            }
        } else Log.d("🔴CacheType --> ", "cache expire " + cacheType?.name)
    } catch (e: CancellationException) {
        // Caught ahead of the generic handler so that cancellation is not logged and swallowed.
        throw e
    } catch (e: Exception) {
        SentryLogger.log(SentryLevel.WARNING, e)
    }
    // Empty after a null store, a forced refresh, a miss, a null read or a logged failure, and
    // each of these falls through to the API fetch.
    if (cached.isNotEmpty()) {
        emit(cached[0])
        return
    }

    // 2) API fetch
    try {
        val json = apiCall()
        try {
            val result: T = Gson().fromJson(json, object : TypeToken<T>() {}.type)
            emit(result)
            Log.d("🔴CacheType -->", "from API")
            cacheStore?.save(
                json,
                cacheType,
                cacheTime
            )
        } catch (e: Throwable) {
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (e: Throwable) {
        // Failures from apiCall, parsing, emit and save all end here and are thrown as the mapped
        // error.
        val error = ErrorMapper.toApplicationError(e)
        e.message
        throw error
    }
}
