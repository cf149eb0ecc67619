package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger
import app.cache.CacheType

/**
 * Generic flow builder that embodies the cache-then-network strategy.
 *
 *  1. Check local cache (respects [forceRefresh] and [cacheType] nullability)
 *  2. Fetch from remote source and emit
 *  3. Persist the fresh response for future reads
 */
suspend inline fun <reified T> FlowCollector<T>.cacheFetchFlow2(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheAge: Long,
    noinline fetchRemote: suspend () -> JsonElement
) {
    // Step 1: Attempt read from persistent cache
    var cacheHit = false
    // cacheHit is tracked apart from cachedObj because a stored JSON null decodes to null but
    // still counts as a hit.
    var cachedObj: T? = null
    try {
        // The cache is read only when cache and cacheType are present and forceRefresh is not
        // true. A null forceRefresh counts as false.
        val cachedPayload: JsonElement? = if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                cache.getCache(cacheType, cacheAge)
            } else {
                null
            }
        } else {
            Log.d("🔴CacheType --> ", "cache expire " + cacheType?.name)
            null
        }

        if (cachedPayload != null) {
            val typeSpec: Type = object : TypeToken<T>() {}.type
            cachedObj =  Gson().fromJson<T>(cachedPayload, typeSpec)
            cacheHit = true
        }
    } catch (ex: Exception) {
        // An unreadable or undecodable payload is logged and treated as a miss.
        SentryLogger.capture(SentryLevel.WARNING, ex)
    }

    if (cacheHit) {
        @Suppress("UNCHECKED_CAST")
        emit(cachedObj as T)
        return  // short-circuit: cache hit satisfies the request
    }

    // Step 2 & 3: fallback – hit the wire and persist
    try {
        val fetched: JsonElement = fetchRemote()
        try {
            val resultType: Type = object : TypeToken<T>() {}.type
            val parsed: T = Gson().fromJson<T>(fetched, resultType)
            // Emitting before saving means a collector failure leaves the cache untouched.
            emit(parsed)
            Log.d("🔴CacheType -->", "from API");
            // The raw JSON is stored, not the parsed object. cacheType may be null here.
            cache?.save(fetched, cacheType,cacheAge)
        } catch (ex: Throwable) {
            ErrorMapper.toApplicationError(ex)
            throw ex
        }
    } catch (ex: Throwable) {
        // The outer catch maps every failure, including the inner rethrow.
        val error = ErrorMapper.toApplicationError(ex)
        ex.message
        throw error
    }
}
