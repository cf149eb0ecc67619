/*
 * Emits one value of T into a flow, from a stored JSON response when the cache may be used and has
 * one, otherwise from apiCall. Exceptions in the cache phase go to SentryLogger as warnings, and
 * the code falls back to the network. Fetched JSON is decoded with Gson, emitted, then saved, and
 * network failures are rethrown through ErrorMapper.
 */
package app.cache.flow

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import app.shared.CacheStore
import app.shared.ErrorMapper
import io.sentry.SentryLevel
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger
import app.cache.CacheType

suspend inline fun <reified T> FlowCollector<T>.cacheFetchFlow4(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheExpiry: Long,
    crossinline apiCall: suspend () -> JsonElement
) {
    var cachedValue: T? = null
    var fromCache = false
    try {
        // A null forceRefresh passes this check because null != true, so null and false both allow
        // a cache read.
        if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                val cachedResponse: JsonElement? = CacheStore.getCache(cache, cacheType, cacheExpiry)
                if (cachedResponse != null) {
                    // Because the function is inline with a reified T, this TypeToken subclass
                    // sees the caller's concrete type, including generic arguments.
                    val type: Type = object : TypeToken<T>() {}.type  // Get correct type
                    cachedValue = Gson().fromJson(cachedResponse, type) as T // Convert JSON to POJO
                    fromCache = true
                }
            }
        } else {
            Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
        }
    } catch (e: Exception) {
        SentryLogger.captureException(
            SentryLevel.WARNING,
            e
        )

    }

    if (fromCache) {
        emit(cachedValue as T)
        return
    }

    try {
        val response: JsonElement = apiCall()

        try {
            val type: Type = object : TypeToken<T>() {}.type // Get correct type
            emit(Gson().fromJson(response, type) as T) // Convert JSON to POJO
            Log.d("🔴CacheType -->", "from API")
            // The save runs only after emit returns, so a response that fails to decode is never
            // stored.
            cache?.save(response, cacheType, cacheExpiry)

        } catch (e: Throwable) {
            ErrorMapper.toApplicationError(e)

            throw e
        }
    }

    catch (e: Throwable) {
        throw ErrorMapper.toApplicationError(e)
    }
}
