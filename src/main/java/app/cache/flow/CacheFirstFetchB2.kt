/*
 * Emits one value of type T, taken from the cache store when it holds an entry, unless
 * forceRefresh is true or the cache or cache type is null, and otherwise from the fetch callback.
 * The callback's result must be a JsonElement or null; it is parsed with Gson, emitted, and then
 * saved to the cache. A failed cache read goes to SentryLogger as a warning and the network is
 * used instead.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.toApplicationError
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

inline fun <reified T> Repositories.CacheFirstFetchB2(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheTime: Long,
    noinline fetchCallback: suspend () -> Any?
): Flow<T?> = flow {
    try {
        // Try cache first
        var cachedFull: T? = null
        // Set only after a successful parse, so a read that throws leaves it false and the network
        // is tried.
        var hasCached = false
        try {
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache"+" cacheType.name"+ cacheType.name)
                    cache.getCache(cacheType, cacheTime)?.let { cached ->
                        val full: T = Gson().fromJson(
                            cached, object : com.google.gson.reflect.TypeToken<T>() {}.type
                        )
                        cachedFull = full
                        hasCached = true
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (e: Exception) {
            SentryLogger.captureException(exception = e, sentryLevel = SentryLevel.WARNING)
        }
        if (hasCached) {
            emit(cachedFull)
            return@flow
        }

        // Fetch from network
        val networkResponse = fetchCallback() as JsonElement?
        try {
            // The reified T lets the anonymous TypeToken keep generic arguments, so a T such as a
            // List of some element type parses into typed elements.
            emit(Gson().fromJson<T>(networkResponse, object : com.google.gson.reflect.TypeToken<T>() {}.type))
            Log.d("🔴CacheType -->", "from API")

            // Update cache
            cache?.save(networkResponse, cacheType, cacheTime)
        } catch (e: Throwable) {
            e.toApplicationError()
            throw e
        }
    } catch (e: Throwable) {
        val ex = e.toApplicationError()
        e.message?.let {

        }
        throw ex
    }
}
