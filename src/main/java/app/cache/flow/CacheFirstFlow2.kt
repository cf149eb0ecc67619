/*
 * Emits one value: the Gson-parsed cache entry when the store has one for cacheType and
 * forceRefresh is not true, otherwise the parsed apiCall result, which is then saved. Cache read
 * failures go to Sentry and fall through to the network; other failures are rethrown through
 * ErrorMapper, except cancellation.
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.cacheFirstFlow2(
    cacheStore: CacheStore?,
    cacheType: CacheType?,
    maxAge: Long,
    forceRefresh: Boolean?,
    apiCall: suspend () -> JsonObject
) {
    // Set just before emitting the cached value, so an exception from the collector during that
    // emit is rethrown rather than logged and followed by a second emit from the API.
    var emitting = false

    try {
        if (cacheStore != null && forceRefresh != true && cacheType != null) {
            if (cacheStore.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                cacheStore.getCache(cacheType, maxAge)
                    ?.let {
                        val cached = Gson().fromJson<Any>(
                            it,
                            object : TypeToken<Any>() {}.type
                        )
                        emitting = true
                        emit(cached)
                        return
                    }
            }
        } else {
            Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
        }


    } catch (e: Exception) {
        if (emitting || e is CancellationException) throw e
        SentryLogger.logException(SentryLevel.WARNING, e)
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

            // Saving after emit means a collector exception skips the save, and a save failure
            // reaches the caller after the value was already delivered.
            cacheStore?.save(response, cacheType, maxAge)
        } catch (e: Throwable) {
            // The mapped error is discarded here; the outer handler maps the original again
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        throw ErrorMapper.toApplicationError(e).also { e.message }
    }
}
