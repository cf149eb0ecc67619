/*
 * Emits one ApiResponse<LanguageFlame> per collection, preferring a stored cache entry over the
 * network. When cache and cacheType are set and no refresh is forced, the cached JSON for
 * cacheType is parsed and emitted, and the method returns. Otherwise apiCall's JsonObject result
 * is parsed, emitted and then saved with cacheType and maxAge. Cache failures are only logged,
 * while API or parse failures are rethrown as mapped application errors.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

/**
 * Flow body that emits the cached response while it is valid, otherwise calls the API,
 * emits its response and stores it in the cache.
 */
class CachedFetchWithTypeLambda(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val apiCall: suspend () -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>
    ) {

        try {
            // 1️⃣ Try cache first
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ","from cache cacheType.name" +cacheType.name)
                    // A null entry skips the return below, so control continues to the API call.
                    val cached = cache.getCache(cacheType, maxAge)
                    if (cached != null) {
                        val type: Type = object : TypeToken<ApiResponse<LanguageFlame>>() {}.type
                        val model: ApiResponse<LanguageFlame> = Gson().fromJson(cached, type)
                        collector.emit(model)
                        return
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire "+cacheType?.name)
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled collection stops, instead of being logged and falling
            // through to the network call.
            throw e
        } catch (e: Exception) {
            SentryLogger.logException(SentryLevel.WARNING, e)
        }

        // 2️⃣ Call API
        try {
            val result = apiCall()
            // A null or non-JsonObject result throws here and reaches the outer catch, which maps
            // it through ErrorMapper.
            val listData: JsonObject = result as JsonObject
            try {
                val type: Type = object : TypeToken<ApiResponse<LanguageFlame>>() {}.type
                val model: ApiResponse<LanguageFlame> = Gson().fromJson(listData, type)
                collector.emit(model)
                Log.d("🔴CacheType -->", "from API")
                // 3️⃣ Save to cache
                if (cache != null) {
                    // This also runs when forceRefresh skipped the cache read, so a forced refresh
                    // still writes its response to the cache.
                    cache.save(listData, cacheType, maxAge)
                }
            } catch (t: Throwable) {
                ErrorMapper.toApplicationError(t)
                throw t
            }

        } catch (t: Throwable) {
            // 4️⃣ Error handling
            throw ErrorMapper.toApplicationError(t)
        }
    }
}
