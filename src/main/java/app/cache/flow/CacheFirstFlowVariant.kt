/*
 * Emits the cached value when the store holds a usable entry for cacheType and forceRefresh is not
 * true, doing the emit outside the cache-read try so collector exceptions are not logged as cache
 * failures. Otherwise it calls apiCall, emits the Gson-parsed response, then saves the raw JSON.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.cache.CacheType
import app.shared.ErrorMapper
import app.logging.SentryLogger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.cacheFirstFlowVariant(
    cacheStore: CacheStore?,
    cacheType: CacheType?,
    maxAge: Long,
    forceRefresh: Boolean?,
    apiCall: suspend () -> JsonObject
) {

    var cachedValue: Any? = null
    // This separate flag is needed because the parsed cache value may itself be null, which
    // cachedValue alone cannot distinguish from no entry.
    var hasCachedValue = false
    try {
        if (cacheStore != null && forceRefresh != true && cacheType != null) {
            if (cacheStore.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                cacheStore.getCache(cacheType, maxAge)
                    ?.let {
                        cachedValue = Gson().fromJson<Any>(
                            it,
                            object : TypeToken<Any>() {}.type
                        )
                        hasCachedValue = true
                    }
            }
        } else {
            Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
        }


    } catch (e: Exception) {
        SentryLogger.logException(SentryLevel.WARNING, e)
    }

    if (hasCachedValue) {
        emit(cachedValue)
        return
    }

    try {
        val response = apiCall()
        try {
            emit(

                Gson().fromJson<Any>(
                    response,
                    object : TypeToken<Any>() {}.type
                )
            )
            Log.d("🔴CacheType -->", "from API")

            // This runs only after a successful emit, so a collector exception leaves the response
            // unsaved.
            cacheStore?.save(response, cacheType, maxAge)
        } catch (e: Throwable) {
            // The mapped error is discarded here; the outer handler maps the original again
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (e: Throwable) {
        // Every throwable from the call, parse, emit or save, cancellation included, leaves as the
        // ErrorMapper result.
        throw ErrorMapper.toApplicationError(e).also { e.message }
    }
}
