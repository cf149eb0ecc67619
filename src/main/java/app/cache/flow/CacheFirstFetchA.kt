/*
 * Returns one value of type T from the cache store when caching applies and an entry comes back,
 * otherwise from the API lambda. Cache failures are reported to Sentry and fall through to the
 * network, while network-side failures are mapped by ErrorMapper and rethrown.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import app.cache.CacheType
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger

// Emits the cached value when it may be used, otherwise fetches from the API and stores the response.
suspend fun <T> FlowCollector<T>.cacheFirstFetchA(
    cacheStore: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheExpiry: Long,
    apiCall: suspend () -> JsonElement,
) {
    // The flag keeps the cached emit outside the cache try block, so an exception thrown by the
    // collector is not reported as a cache failure.
    var cachedHit = false
    var cachedValue: T? = null
    try {
        // A null forceRefresh counts as false. A null store or type, or a forced refresh, skips
        // the cache and only logs.
        if (cacheStore != null && forceRefresh != true && cacheType != null) {
            if (cacheStore.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                val cache = cacheStore.getCache(cacheType, cacheExpiry)
                if (cache != null) {
                    cachedValue = Gson().fromJson(cache, CachedModelTypeTokenA().type)
                    cachedHit = true
                }
            }
        } else Log.d("🔴CacheType --> ", "cache expire " + cacheType?.name)

    } catch (e: Exception) {
        SentryLogger.capture(SentryLevel.WARNING, e)
    }
    if (cachedHit) {
        @Suppress("UNCHECKED_CAST")
        emit(cachedValue as T)
        return
    }
    try {
        val response = apiCall()
        try {
            val value = Gson().fromJson<T>(response, ApiModelTypeTokenA().type)
            emit(value)
            Log.d("🔴CacheType -->", "from API")
            cacheStore?.save(response, cacheType, cacheExpiry)
        } catch (e: Throwable) {
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (error: Throwable) {
        error.message
        throw ErrorMapper.toApplicationError(error)
    }
}
