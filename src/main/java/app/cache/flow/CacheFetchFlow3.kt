/*
 * Serves one value of reified type T to a flow collector, preferring stored JSON over a remote
 * call. The cache is read only when a store and cache type are given and forceRefresh is not true;
 * any exception there is reported as a warning and treated as a miss. On a miss, the remote JSON
 * is parsed with Gson, emitted and then saved. Failures in that stage are rethrown as
 * ErrorMapper's mapped error.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger
import app.cache.CacheType

// Cache-first fetch: emits cached data when available, otherwise fetches, emits and stores the response.
suspend inline fun <reified T> FlowCollector<T>.cacheFetchFlow3(
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    cacheAge: Long,
    noinline fetchRemote: suspend () -> JsonElement
) {
    // The holder is non-empty only when cache parsing finished without throwing.
    val cachedHolder = ArrayList<T>(1)
    try {
        val cachedJson: JsonElement? = if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                cache.getCache(cacheType, cacheAge)
            } else {
                null
            }
        } else {
            Log.d("🔴CacheType --> ", "cache expire " + cacheType?.name)
            null
        }

        if (cachedJson != null) {
            // TypeToken with reified T keeps full generic types such as List<Item> for Gson.
            val cacheType: Type = object : TypeToken<T>() {}.type
            val cached: T =  Gson().fromJson<T>(cachedJson, cacheType)
            cachedHolder.add(cached)
        }
    } catch (ex: Exception) {
        SentryLogger.capture(SentryLevel.WARNING, ex)
    }

    // Emitting outside the try keeps collector exceptions from being logged as cache failures.
    if (cachedHolder.isNotEmpty()) {
        emit(cachedHolder[0])
        return
    }

    try {
        val remoteData: JsonElement = fetchRemote()
        try {
            val remoteType: Type = object : TypeToken<T>() {}.type
            val convertedData: T = Gson().fromJson<T>(remoteData, remoteType)

            emit(convertedData)
            Log.d("🔴CacheType -->", "from API");
            // Saving after emit means a collector exception leaves nothing stored.
            cache?.save(remoteData, cacheType,cacheAge)
        } catch (ex: Throwable) {
            ErrorMapper.toApplicationError(ex)
            throw ex
        }
    } catch (ex: Throwable) {
        // The inner catch rethrows the original exception, which becomes the mapped error here.
        val error = ErrorMapper.toApplicationError(ex)
        ex.message
        throw error
    }
}
