/*
 * Emits one value of TypeTokenStart into a flow, decoded by Gson from a stored JSON response when
 * the cache may be used, otherwise from apiCall. The cache phase returns right after it emits. The
 * network is called only on a miss, a null entry or a reported cache failure. Network results are
 * emitted and then saved, and errors leave through ErrorMapper.
 */
package app.cache.flow

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import app.shared.CacheStore
import app.shared.ErrorMapper
import io.sentry.SentryLevel
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger
import app.cache.CacheType

suspend inline fun <reified TypeTokenStart> FlowCollector<TypeTokenStart>.cacheFetchFlowB2(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheExpiry: Long,
    crossinline apiCall: suspend () -> JsonElement
) {
    try {
        if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                val cachedResponse: JsonElement? = CacheStore.getCache(cache, cacheType, cacheExpiry)
                if (cachedResponse != null) {

                    val type: Type = object : TypeToken<TypeTokenStart>() {}.type
                    emit(Gson().fromJson(cachedResponse, type) as TypeTokenStart) // Convert JSON to POJO
                    return
                }
            }
        } else {
            // This branch runs when cache or cacheType is null or forceRefresh is true. It prints
            // the same message in each case.
            Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so it stops the coroutine instead of
        // being logged and followed by a network call.
        throw e
    } catch (e: Exception) {
        SentryLogger.captureException(
            SentryLevel.WARNING,
            e
        )

    }

    try {
        val response: JsonElement = apiCall()
        try {


            val type: Type = object : TypeToken<TypeTokenStart>() {}.type
            emit(Gson().fromJson(response, type) as TypeTokenStart) // Convert JSON to POJO
            Log.d("🔴CacheType -->", "from API")
            cache?.save(response, cacheType, cacheExpiry)

        } catch (e: Throwable) {
            ErrorMapper.toApplicationError(e)

            throw e
        }
    }

    catch (e: Throwable) {
        throw ErrorMapper.toApplicationError(e)
    }
}
