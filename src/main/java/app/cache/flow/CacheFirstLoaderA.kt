/*
 * Builds a cold flow that emits one LoyaltyPointsResponse, either from the cache store when it may
 * be used and holds an entry, or fetched, emitted and then saved back. Each collection runs this
 * sequence again, and an error on the cache side only falls back to the fetch.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import app.cache.CacheType
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging.SentryLogger
import com.google.gson.reflect.TypeToken

fun cacheFirstLoaderA(
    cacheStore: CacheStore?,
    forceRefresh: Boolean?,
    type: CacheType?,
    customExpire: Long,
    fetcher: suspend () -> JsonElement
): Flow<*> = flow {

    var cached: LoyaltyPointsResponse? = null
    var fromCache = false
    try {
        // A null forceRefresh counts as not forcing, and a null store or type skips the cache
        // entirely.
        if (cacheStore != null && forceRefresh != true && type != null) {
            if ( cacheStore.hasCache(type) ) {

                Log.d("\ud83d\udd34CacheType --> ", "from cache ${"cacheType.name"}${type.name}")

                val cache = cacheStore.getCache(type, customExpire)
                if (cache != null) {
                    val token = object : TypeToken<LoyaltyPointsResponse?>() {}.type
                    cached = Gson().fromJson<LoyaltyPointsResponse>(cache, token)
                    // This is set only after parsing succeeds, so a Gson error goes through the
                    // catch below and on to the fetcher.
                    fromCache = true
                }
            }
        } else {
            Log.d("\ud83d\udd34CacheType --> ", "cache expire ${type?.name}")
        }


    }catch (e: Exception){
        SentryLogger.captureException(SentryLevel.WARNING, e)
    }

    if (fromCache) {
        emit(cached)
        return@flow
    }



    try {
        val response = fetcher()
        try {
            emit(Gson().fromJson(response, LoyaltyPointsResponseType().type) )

            Log.d("\ud83d\udd34CacheType -->", "from API")

            // This runs only after emit returns, so if the collector throws, nothing is saved.
            cacheStore?.save(
                response,
                type,
                customExpire
            )
        } catch (t: Throwable) {
            // The original error is rethrown after mapping
            ErrorMapper.toApplicationError(t)
            throw t
        }

    } catch (t: Throwable) {
        val error = ErrorMapper.toApplicationError(t)
        t.message
        // Any failure on the fetch path, including one the collector throws during emit, leaves
        // the flow as ErrorMapper's result.
        throw error
    }
}
