/*
 * Loads a CacheEntry of NetworkResponse for a flow collector, preferring stored JSON and falling
 * back to the API. The store is consulted only when cacheStore and cacheType are non-null and
 * forceRefresh is not true. A usable cached entry is emitted and ends the call. Otherwise the API
 * JSON is parsed, emitted, and then written back through cacheStore.save. Non-cancellation cache
 * errors become Sentry warnings, while API-side errors leave as ErrorMapper results.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import app.cache.CacheType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import app.logging.SentryLogger
import kotlinx.coroutines.CancellationException

suspend fun kotlinx.coroutines.flow.FlowCollector<Any?>.cacheOrApiFetchSuspend(
    cacheStore: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    maxAgeMillis: Long,
    apiCall: suspend () -> com.google.gson.JsonElement,
) {
    try {
        // For example, forceRefresh = true goes straight to the API, even when a cache entry
        // exists.
        if (cacheStore != null && forceRefresh != true && cacheType != null) {
            if (cacheStore.hasCache(cacheType)) {
                android.util.Log.d("🔴CacheType --> ", "from cache cacheType.name${cacheType.name}")
                // When getCache gives null, control continues to the API call.
                cacheStore.getCache(cacheType, maxAgeMillis.toLong())?.let { json ->
                    val cacheEntry = Gson().fromJson<CacheEntry<NetworkResponse>>(
                        json, object : TypeToken<CacheEntry<NetworkResponse>>() {}.type
                    )
                    emit(cacheEntry)
                    return
                }
            }
        } else {
            android.util.Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working during the cache read.
        throw e
    } catch (e: Exception) {
        // Logged rather than thrown, so a corrupt or unreadable cache entry still leads to a
        // network fetch.
        SentryLogger.log(level = SentryLevel.WARNING, throwable = e)
    }

    try {
        val data = apiCall()
        try {
            val cacheEntry = Gson().fromJson<CacheEntry<NetworkResponse>>(
                data, object : TypeToken<CacheEntry<NetworkResponse>>() {}.type
            )
            // The collector gets the parsed entry before the raw JSON is persisted.
            emit(cacheEntry)
            Log.d("🔴CacheType -->", "from API")

            cacheStore?.save(
                data = data,
                type = cacheType,
                maxAge = maxAgeMillis
            )
        } catch (e: Throwable) {
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (e: Throwable) {
        // Every throwable from the API block, including one rethrown by the inner catch, leaves as
        // the mapped application error.
        val error = ErrorMapper.toApplicationError(e)
        e.message
        throw error
    }
}
