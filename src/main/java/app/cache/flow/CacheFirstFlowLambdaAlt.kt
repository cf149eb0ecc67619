/*
 * Performs a cache-first fetch for profile-typed data. A stored entry for the type is emitted
 * unless the store or type is null or forceRefresh is true. Otherwise the API block's JSON is
 * parsed, emitted and saved. Cache-side errors are only logged as warnings, while API-side errors
 * are rethrown as the mapper's application error.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

/**
 * cacheTimeout is passed both to getCache when reading and to save when writing.
 */
private suspend fun FlowCollector<Any?>.cacheFirstFlowAlt(cache: CacheStore?,
                                                            forceRefresh: Boolean?,
                                                            cacheType: CacheType?,
                                                            cacheTimeout: Long,
                                                            block: suspend () -> JsonElement?){
    try {
        var cached: Any? = null
        var hit = false
        try {
            // A null forceRefresh still reads the cache, since only true skips it.
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                    cache.getCache(cacheType, cacheTimeout)?.let {
                        cached = Gson().fromJson(it, CacheProfileTypeToken().type)
                        hit = true
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire "+cacheType?.name)
            }
        } catch (exception: Exception) {
            SentryLogger.log(SentryLevel.WARNING, exception)
        }
        // hit is set only after a successful parse, so a parse failure leads to the API call.
        if (hit) return emit(cached)
        block().apply {
            try {
                emit(Gson().fromJson(this, ApiProfileTypeToken().type))
                Log.d("🔴CacheType -->", "from API")
                // The raw JSON returned by the block is stored, not the parsed object.
                cache?.save(this, cacheType, cacheTimeout)
            } catch (throwable: Throwable) {
                ErrorMapper.toApplicationError(throwable)
                throw throwable
            }
        }
    } catch (throwable: Throwable) {
        // Anything thrown on either path, including by emit, is rethrown here as the mapped error.
        val error = ErrorMapper.toApplicationError(throwable)
        throwable.message
        throw error
    }
}
