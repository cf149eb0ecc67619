/*
 * Emits a single value of T, trying the cache before the network. On a cache hit, the stored JSON
 * is parsed with Gson, emitted, and the flow stops. Otherwise apiCall runs, its response is parsed
 * and emitted, and then it is saved to the cache. Cache-path failures before emission are logged
 * as warnings and fall through to the network, while network or parse failures are rethrown as the
 * mapped application error.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CacheFirstFetch2<T>(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val cacheDuration: Long,
    private val apiCall: suspend () -> JsonObject
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = collector.fetch()

    suspend fun FlowCollector<T>.fetch() {
        // Set just before emit, so an exception raised downstream during emission is rethrown
        // instead of being treated as a cache failure that would cause a second emit from the
        // network.
        var emitting = false
        try {
            // The cache is skipped when the store or type is null or forceRefresh is true; a null
            // forceRefresh counts as not forcing.
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                    val cachedJson = cache.getCache(cacheType, cacheDuration)
                    if (cachedJson != null) {
                        val result =
                            Gson()
                                .fromJson<T>(
                                    cachedJson,
                                    ScopesTypeToken().type
                                )
                        emitting = true
                        emit(result)
                        return
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire " + cacheType?.name)
            }
        } catch (e: Exception) {
            if (emitting) throw e
            SentryLogger.log(SentryLevel.WARNING, e)
        }

        try {
            val apiResponse = apiCall()
            try {
                val parsedResult =
                    Gson()
                        .fromJson<T>(
                            apiResponse,
                            ScopesTypeToken().type
                        )
                emit(parsedResult)
                Log.d(
                    "🔴CacheType -->",
                    "from API"
                )
                // Saved only after emit returns, so if the collector throws, nothing is cached.
                cache?.save(apiResponse, cacheType, cacheDuration)
            } catch (e: Throwable) {
                ErrorMapper.toApplicationError(e)
                throw e
            }
        } catch (e: Throwable) {
            val mapped = ErrorMapper.toApplicationError(e)
            e.message
            throw mapped
        }
    }
}
