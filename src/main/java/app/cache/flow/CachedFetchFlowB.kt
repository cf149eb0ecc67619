/*
 * Emits one StoreList, taking it from the cache when allowed and present, otherwise calling
 * apiCall, parsing the JSON with Gson and saving it. The cached value is parsed inside the guarded
 * block but emitted after it. Only cache reads and parsing are logged to Sentry as warnings. A
 * collector failure on the cached value propagates to the caller.
 */
package app.cache.flow

import android.util.Log
import app.logging.SentryLogger
import app.cache.CacheType
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

suspend fun CachedFetchFlowB(
    collector: FlowCollector<StoreList>,
    cache: CacheStore?,
    forceRefresh: Boolean?,
    cacheType: CacheType?,
    maxAgeMillis: Long,
    apiCall: suspend () -> JsonElement
) {
    // Serve from the cache when allowed and present; otherwise fall through to the API.
    var cachedList: StoreList? = null
    try {
        // A null forceRefresh counts as not forced. A missing store or cache type skips the cache
        // entirely.
        if (cache != null && forceRefresh != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("\ud83d\udd34CacheType --> ", "from cache cacheType.name" + cacheType.name)
                val cached = cache.getCache(cacheType, maxAgeMillis)
                cached?.let {
                    val type = object : TypeToken<StoreList>() {}.type
                    // Gson returns null for a JSON null, which leaves cachedList null and sends
                    // the call to the API.
                    cachedList = Gson().fromJson(
                        it,
                        type
                    )
                }
            }
        } else {
            Log.d("\ud83d\udd34CacheType --> ", "cache expire " + cacheType?.name)
        }
    } catch (e: Exception) {
        SentryLogger.log(SentryLevel.WARNING, e)
    }
    // Runs only when the cache produced a value. The return keeps the API fetch from running.
    cachedList?.let {
        collector.emit(it)
        return
    }

    try {
        val api = apiCall()
        try {
            val type = object : TypeToken<StoreList>() {}.type
            collector.emit(
                Gson().fromJson(
                    api,
                    type
                )
            )
            Log.d("\ud83d\udd34CacheType -->", "from API")
            // Saves only after a successful emit. With a null cache nothing is saved, and a null
            // cacheType is passed through as is.
            cache?.save(api, cacheType, maxAgeMillis)
        } catch (e: Throwable) {
            ErrorMapper.toApplicationError(e)
            throw e
        }
    } catch (e: Throwable) {
        // Every failure of the API block, including parse and collector errors, leaves here as the
        // mapped error.
        val error = ErrorMapper.toApplicationError(e)
        e.message
        throw error
    }


}
