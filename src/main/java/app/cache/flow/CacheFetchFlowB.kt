/*
 * Emits one value into the collector: the cached entry when the caller allows it and an entry
 * exists, otherwise the result of the API call. The cache lookup only records its outcome in
 * cachedResponse and fromCache. The emit happens after the try block, so an exception thrown by
 * the collector is not logged here and does not trigger the API call. The network path parses the
 * JSON, emits it, then saves the raw JSON, and its errors are mapped by
 * ErrorMapper.toApplicationError.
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

suspend fun <T> FlowCollector<T>.cacheFetchFlowB(
    cacheStore: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    maxAge: Long,
    apiCall: suspend () -> JsonElement
) {
    // Serve the cached value when allowed and present; any failure here falls through to the API.
    var cachedResponse: T? = null
    // Set only after a successful parse, so a parse failure leaves it false and the API is called
    // instead.
    var fromCache = false
    try {
        if (cacheStore != null && forceRefresh != true && cacheType != null) {
            if (cacheStore.hasCache(cacheType)) {
                Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name)
                val cacheData = cacheStore.getCache(cacheType, maxAge)
                if (cacheData != null) {
                    cachedResponse = Gson().fromJson(
                        cacheData, CachedTypeTokenB().type
                    )
                    fromCache = true
                }
            }
        } else {
            Log.d("\uD83D\uDD34CacheType --> ", "cache expire " + cacheType?.name)
        }
    } catch (e: Exception) {
        SentryLogger.logException(SentryLevel.WARNING, e)
    }
    if (fromCache) {
        @Suppress("UNCHECKED_CAST")
        emit(cachedResponse as T)
        return
    }

    try {
        val apiResponse: JsonElement = apiCall.invoke()

        try {
            val apiResponseJson: T = Gson().fromJson(
                apiResponse,
                ApiTypeTokenB().type
            )

            emit(apiResponseJson)
            Log.d("\uD83D\uDD34CacheType -->", "from API")
            cacheStore?.save(apiResponse, cacheType, maxAge)

        } catch (e: Throwable) {
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (e: Throwable) {

        val mappedError = ErrorMapper.toApplicationError(e)
        e.message
        throw mappedError
    }
}
