/*
 * Serves one BaseModel through a flow: a valid cache entry first, otherwise a fresh API response.
 * Reading the cache depends on cache and cacheType both being present and forceRefresh not being
 * true. Cache errors other than cancellation go to SentryLogger, and the code then tries the
 * network. Network or parsing errors propagate as converted application errors after the response
 * JSON is cached.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.elmerio.models.BaseModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.cacheFetchFlowTwo(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    maxAge: Long,
    fetchFromApi: suspend () -> JsonElement
) {
    try {
        // With forceRefresh = null or false and both objects present, the cache is consulted. With
        // forceRefresh = true, only the "cache expire" log runs.
        if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name)
                val cachedJson = CacheStore.getCache(cache, cacheType, maxAge)
                if (cachedJson != null) {
                    // The cached entry is parsed with a different type token from the API
                    // response, though both produce a BaseModel.
                    val cached = Gson().fromJson<BaseModel>(cachedJson, CachedModelType().type)
                    cached.let { emit(it) }
                    return
                }
            }
        } else {
            Log.d("\uD83D\uDD34CacheType --> ", "cache expire " + cacheType?.name)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SentryLogger.report(SentryLevel.WARNING, e)
    }
    try {
        val json = fetchFromApi()
        try {
            val result = Gson().fromJson<BaseModel>(json, ApiModelType().type)
            result.let {
                emit(it)
                Log.d("\uD83D\uDD34CacheType -->", "from API")
                // The raw JsonElement is stored, not the parsed BaseModel, and storing is skipped
                // when cache is null.
                if (cache != null) CacheStore.save(cache, json, cacheType, maxAge = maxAge)
            }
        } catch (t: Throwable) {
            ErrorMapper.toApplicationError(t)
            throw t
        }
    } catch (t: Throwable) {
        // The converted error replaces the original throwable for callers of the flow.
        val error = ErrorMapper.toApplicationError(t)
        t.message
        throw error
    }
}
