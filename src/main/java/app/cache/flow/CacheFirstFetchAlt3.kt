/*
 * Serves a nullable cart cache-first. With a store, a type and no forced refresh, a cached entry
 * is decoded and emitted, even when it decodes to null, and the call ends. Otherwise the API
 * response is decoded, emitted and then saved raw. Network-path failures are rethrown after
 * mapping with toApplicationError.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.toApplicationError
import app.cache.CacheType
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector
import io.sentry.SentryLevel
import app.logging.SentryLogger

internal suspend fun FlowCollector<Cart?>.cacheFirstFetchAlt3(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    expire: Long,
    apiCall: suspend () -> JsonElement,
) {
    // 1. Cache if allowed
    if (cache != null && forceRefresh != true && cacheType != null) {
        // This is set before emit so that a collector exception caught below is rethrown, rather
        // than logged and followed by a second emission from the API.
        var emitting = false
        try {
            if (cache.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name${cacheType.name}")

                val cached = cache.getCache(cacheType, expire)
                if (cached != null) {
                    val value = cached.toAny<Cart?>()
                    emitting = true
                    emit(value)
                    return
                }
            }
        } catch (e: Exception) {
            if (emitting) throw e
            // Read or decode failures that happen before emitting only log a warning and fall back
            // to the API.
            SentryLogger.log(SentryLevel.WARNING, e)
        }
    } else {
        Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
    }

    try {
        // 2. Remote
        val response = apiCall()

        try {
            emit(response.toAny<Cart?>())
            Log.d("🔴CacheType -->", "from API")

            if (cache != null) {
                cache.save(response, cacheType, expire)
            }
        } catch (e: Throwable) {
            e.toApplicationError()
            throw e
        }
    } catch (e: Throwable) {
        val mapped = e.toApplicationError()
        e.message
        throw mapped
    }
}
