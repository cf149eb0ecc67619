/*
 * Emits one ApiListResponse<JsonElement> into the flow, from the cache when a read is allowed and
 * returns data, or else from the API, whose raw JSON is stored after emitting. Cache failures go
 * to Sentry as warnings and fall through to the API path. API or parse failures are mapped through
 * ErrorMapper and rethrown.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.cacheFetchCollectorTwo(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    maxAge: Long,
    fetchFromApi: suspend () -> JsonElement
) {
    // The cache hit is stored here and emitted after the try, so an exception thrown downstream by
    // the collector propagates rather than being reported and followed by a fetch.
    var cachedResult: ApiListResponse<JsonElement>? = null
    try {
        // The cache is skipped when the store or type is null or forceRefresh is true. A null
        // forceRefresh still allows reading.
        if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name)
                cache.getCache(cacheType, maxAge)?.let { cachedJson ->
                    val type = object : TypeToken<ApiListResponse<JsonElement>?>() {}.type
                    val cachedData: ApiListResponse<JsonElement> = Gson().fromJson(cachedJson, type);
                    cachedResult = cachedData
                }
            }
        } else Log.d("\uD83D\uDD34CacheType --> ", "cache expire " + cacheType?.name)
    } catch (e: Exception) {
        SentryLogger.capture(SentryLevel.WARNING, e)
    }
    cachedResult?.let {
        emit(it)
        return
    }

    try {
        val apiResponse = fetchFromApi()
        try {
            val type = object : TypeToken<ApiListResponse<JsonElement>?>() {}.type
            val cachableData: ApiListResponse<JsonElement> = Gson().fromJson(apiResponse, type);
            emit(cachableData)
            Log.d("\uD83D\uDD34CacheType -->", "from API")
            // The save follows a successful parse and emit, so an unparseable response is never
            // written to the cache.
            cache?.save(apiResponse, cacheType, maxAge)
        } catch (t: Throwable) {
            // the outer handler maps it again before rethrowing
            ErrorMapper.toApplicationError(t)
            throw t
        }
    } catch (t: Throwable) {
        val error = ErrorMapper.toApplicationError(t)
        t.message
        throw error
    }
}
