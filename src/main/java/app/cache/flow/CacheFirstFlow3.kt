/*
 * Emits one value into a flow collector, preferring a cached JSON payload and otherwise fetching
 * from the API. The cache path runs only with a non-null store and cache type and no forced
 * refresh, and on a hit it emits and returns. Otherwise fetchApi runs and its JSON is saved and
 * emitted. Failures are rethrown as mapped application errors.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import app.logging.SentryLogger
import app.cache.CacheType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.CacheFirstFlow3(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    maxAgeMillis: Long,
    fetchApi: suspend () -> JsonElement
) {
    // Set just before the cached emit so that an exception from the downstream collector is
    // rethrown. Without it, that exception would be reported and followed by an API fetch that
    // emits a second time.
    var emittingCached = false
    try {
        // 1️⃣ Try cache if available and not forcing refresh
        if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {

                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                val cached = cache.getCache(cacheType, maxAgeMillis)
                // A null result falls through to the API fetch below.
                if (cached != null) {
                    val payload = Gson().fromJson<Any>(
                        cached,
                        CachedPayloadType3().type
                    )
                    emittingCached = true
                    return emit(payload)
                }
            }
        } else {
            Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
        }

    } catch (e: Exception) {
        if (emittingCached) throw e
        // Cache read or decode failures are only reported, and then the API path runs.
        SentryLogger.reportException(SentryLevel.WARNING, e)
    }

    // 2️⃣ Fetch from API if cache missing, expired, or forced refresh
    try {
        val json = fetchApi()
        try {
            // Saving happens before decoding, so the raw JSON is stored even if decoding then
            // fails.
            cache?.save(json, cacheType, maxAgeMillis)
            emit(
                Gson().fromJson(
                    json,
                    ApiPayloadType3().type
                )
            )
            Log.d("🔴CacheType -->", "from API")
        } catch (throwable: Throwable) {
            // Failures after the fetch go through the mapper here and again below
            ErrorMapper.toApplicationError(throwable)
            throw throwable
        }

    } catch (throwable: Throwable) {
        // 3️⃣ Map any error and throw the mapped one
        if (throwable is CancellationException) throw throwable
        val error = ErrorMapper.toApplicationError(throwable)
        throwable.message
        throw error
    }
}
