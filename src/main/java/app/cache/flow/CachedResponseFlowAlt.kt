/*
 * Wraps a cache-then-network read in a cold flow that emits at most one value per collection. A
 * readable cache entry for cacheType is parsed with Gson and emitted without calling fetchBlock.
 * Otherwise fetchBlock's JSON is parsed, emitted and then written to the cache under the same type
 * and cacheTime. Cache read errors only produce a Sentry warning, while fetch or parse errors
 * reach the collector as the ErrorMapper result.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging.SentryLogger

class CachedResponseFlowAlt(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val cacheTime: Long,
    private val fetchBlock: suspend () -> JsonElement
) {
    fun asFlow(): Flow<Any> {
        return flow {
            var cachedData: Any? = null
            try {
                // A null cache, a null cacheType or a forceRefresh of true skips the read and only
                // logs. hasCache returning false or getCache returning null also leaves cachedData
                // null.
                if (cache != null && forceRefresh != true && cacheType != null) {
                    if (cache.hasCache(cacheType)) {
                        Log.d(
                            "🔴CacheType --> ",
                            "from cache cacheType.name" + cacheType.name
                        )
                        val mainScreenResponse =
                            cache.getCache(cacheType, cacheTime)
                        if (mainScreenResponse != null) {
                            val type = CachedResponseAltType().type
                            val parsedData: Any = Gson().fromJson(mainScreenResponse, type)
                            cachedData = parsedData
                        }
                    }
                } else {
                    Log.d(
                        "🔴CacheType --> ",
                        "cache expire " + cacheType?.name
                    )
                }
            } catch (e: Exception) {
                SentryLogger.report(SentryLevel.WARNING, e)
            }
            if (cachedData != null) {
                emit(cachedData)
                return@flow
            }

            try {
                val response = fetchBlock()
                try {
                    // Fresh responses are parsed with ApiResponseAltType, while cached ones use
                    // CachedResponseAltType.
                    val type = ApiResponseAltType().type
                    val parsedData: Any = Gson().fromJson(response, type)
                    emit(parsedData)

                    Log.d(
                        "🔴CacheType -->",
                        "from API"
                    )
                    if (cache != null) {
                        cache.save(response, cacheType, cacheTime)
                    }
                } catch (e: Throwable) {
                    // The mapped result is discarded here; the original throwable is rethrown and
                    // mapped again by the outer catch.
                    ErrorMapper.toApplicationError(e)
                    throw e
                }
            } catch (e: Throwable) {
                val error = ErrorMapper.toApplicationError(e)
                e.message
                throw error
            }
        }
    }
}
