/*
 * Emits one value into a flow, preferring a cached entry and otherwise calling apiCall and saving
 * its JSON for later reads. The cache step is wrapped so its exceptions only produce a Sentry
 * warning and a network fetch. Errors from the network step onward, including those thrown by emit
 * or save, are rethrown as ErrorMapper's error.
 */
package app.cache.flow

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import app.cache.CacheType
import com.google.gson.reflect.TypeToken

suspend fun  FlowCollector<Any?>.cacheOrApiFetchV3(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType? = null,
    cacheTime: Long,
    apiCall: suspend () -> JsonElement,
) {
    // 1️⃣ Read from cache (fail-safe)
    var cachedResp: Any? = null
    // Marks a successful cache parse and is the only thing checked before the early return.
    var fromCache = false
    try {
        // The cache is skipped whenever forceRefresh is true or cache or cacheType is null; a null
        // forceRefresh still allows reading.
        if (cache != null && forceRefresh != true && cacheType != null) {
            if(cache.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ","from cache cacheType.name"+cacheType.name)
                cache.getCache(cacheType,cacheTime)?.let { cachedString ->
                    val resp : Any=Gson().fromJson(cachedString,
                        object : TypeToken<Any>() {}.type,
                    )
                    cachedResp = resp
                    fromCache = true
                }
            }

        }else{
            Log.d("🔴CacheType --> ","cache expire "+cacheType?.name)
        }
    } catch (e: Exception) {
        // Cache read failure
        SentryLogger.log(SentryLevel.WARNING, e)
        // DO NOT emit anything here
        // Let API fallback handle the flow
    }
    // On a hit the collector receives exactly one value, and neither apiCall nor save runs.
    if (fromCache) {
        emit(cachedResp)
        return
    }
    // 2️⃣ Fetch from API
    try {
        val response = apiCall()
        try {
            val resp : Any=Gson().fromJson(response,
                object : TypeToken<Any>() {}.type,
            )
            emit(resp)
            Log.d("🔴CacheType -->","from API")
            // 3️⃣ Save to cache
            if (cache != null) {
                // cacheType is passed through even when null, and cacheTime goes to save as well
                // as to getCache.
                cache.save(
                    response, cacheType, cacheTime,
                )
            }
        } catch (e: Throwable) {
            // The mapping here only runs for its side effects; the original exception is rethrown
            // and mapped once more outside.
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (e: Throwable) {
        // Convert to user-friendly error
        val appError = ErrorMapper.toApplicationError(e)

        throw appError
    }
}
