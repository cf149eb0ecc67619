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
 * Generic cache-first fetch flow.
 *
 * 1. If a valid local cache exists (and [forceRefresh] is not requested), emit the cached data.
 * 2. Fetch fresh data from the remote source.
 * 3. Save the response to local storage after emitting.
 */
 suspend inline fun <reified T> FlowCollector<T>.cacheFetchFlow1(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheAge: Long,
    noinline fetchRemote: suspend () -> JsonElement
) {
    // Step 1: Attempt to read from persistent cache
    var cached: T? = null
    // The flag is kept apart from cached because a stored JSON null decodes to null but is still a
    // cache hit.
    var hasCached = false
    try {
        // A null forceRefresh counts as false. The cache is skipped when cache or cacheType is
        // null.
        val cachedJson: JsonElement? = if (cache != null && forceRefresh != true && cacheType != null) {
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

        if (cachedJson != null) {
            // Reified T lets TypeToken capture generic arguments such as List<Item>.
            val cacheType: Type = object : TypeToken<T>() {}.type
            cached =  Gson().fromJson<T>(cachedJson, cacheType)
            hasCached = true
        }
    } catch (ex: Exception) {
        // A failed cache read or parse is logged and falls through to the network.
        SentryLogger.capture(SentryLevel.WARNING, ex)
        // Cache read failure is non-fatal; fall through to network fetch
    }

    if (hasCached) {
        @Suppress("UNCHECKED_CAST")
        emit(cached as T)
        return  // data served from cache; no need to hit the network
    }

    // Step 2: Fetch from remote and optionally persist the result
    try {
        val remoteData: JsonElement = fetchRemote()
        try {
            val remoteType: Type = object : TypeToken<T>() {}.type
            val convertedData: T = Gson().fromJson<T>(remoteData, remoteType)

            // save runs only after the collector returns from emit. If emit throws, nothing is
            // stored.
            emit(convertedData)
             Log.d("🔴CacheType -->", "from API");

            // Step 3: Persist the fresh response after handing it to the caller
            cache?.save(remoteData, cacheType,cacheAge)
        } catch (ex: Throwable) {
            ErrorMapper.toApplicationError(ex)
            throw ex
        }
    } catch (ex: Throwable) {
        // Every failure, including the inner rethrow, reaches the caller as ErrorMapper's result.
        val error = ErrorMapper.toApplicationError(ex)
        ex.message
        throw error
    }
}
