/*
 * Emits exactly one value into a flow collector: a cached response when a usable cache entry
 * exists, otherwise the result of onResult. The cache is read only when cache and cacheType are
 * set and forceRefresh is not true. A stored JSON element is parsed with Gson into
 * ResponseCachedData and emitted, and the call ends there. Any other failure in that step is
 * logged as a warning, and the code falls through to calling onResult. That result is parsed into
 * ApiResponse, emitted and then saved raw, and a failure is rethrown as ErrorMapper's application
 * error.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger
import app.cache.CacheType

/**
 * maxAge goes unchanged to both CacheStore.getCache and cache.save, so its unit is whatever
 * CacheStore uses.
 */
internal class CacheFlowAltLambda(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val onResult: suspend () -> com.google.gson.JsonElement,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        try {
            // The else branch runs whenever any of the three checks fails, including forceRefresh
            // being true or cache being null.
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {

                    Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    // A null result skips the let block, so control reaches onResult even though
                    // hasCache returned true.
                    var jsonObjectData: com.google.gson.JsonElement? =
                        CacheStore.getCache(cache, cacheType, maxAge)
                    jsonObjectData?.let {
                        val cachedDataResponse: ResponseCachedData<*> =
                            Gson().fromJson(
                                jsonObjectData,
                                RefreshCacheListType().type
                            )
                        collector.emit(cachedDataResponse)
                        // Returning here skips onResult and cache.save, so a cache hit makes no
                        // network call.
                        return
                    }
                }
            } else {
                Log.d("\uD83D\uDD34CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (throwable: CancellationException) {
            // Rethrown so the coroutine stops, because the Exception handler below would otherwise
            // swallow it and go on to call onResult.
            throw throwable
        } catch (throwable: Exception) {
            SentryLogger.capture(io.sentry.SentryLevel.WARNING, throwable)
        }
        try {
            val jsonObjectData: com.google.gson.JsonElement = onResult()
            try {
                val apiResponse: ApiResponse<*> =
                    Gson().fromJson(
                        jsonObjectData,
                        RefreshApiResponseType().type
                    )
                collector.emit(apiResponse)
                Log.d("\uD83D\uDD34CacheType -->", "from API")
                // Saving after emit means nothing is stored if emit throws. cacheType is passed
                // here without a null check.
                cache?.save(jsonObjectData, cacheType, maxAge)
            } catch (ex: Throwable) {
                // Mapped here and rethrown unchanged; the outer handler maps it again.
                ErrorMapper.toApplicationError(ex)
                throw ex
            }
        } catch (ex: Throwable) {
            val error = ErrorMapper.toApplicationError(ex)
            ex.message
            throw error
        }
    }
}
