/*
 * Builds a cold flow that emits one address response, read from the cache store when it holds a
 * usable entry and otherwise from fetchBlock, whose JSON is then saved under cacheType with
 * maxAge. The cached value is parsed into a local before it is emitted, so only cache reading and
 * parsing sit inside the Sentry-logging try. Fetch or parse failures reach the collector as
 * toApplicationError results.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.toApplicationError
import com.elmerio.models.OrderDetails.Address
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.flow

suspend fun cacheFirstFetchAlt(
    cache: CacheStore?,
    skipCache: Boolean?,
    cacheType: CacheType?,
    maxAge: Long,
    fetchBlock: suspend () -> JsonElement
) = flow {

    // Stays null when the cache is skipped, has no entry, returns null or fails to parse, and in
    // each of these cases control goes on to fetchBlock.
    var cached: ApiResponse<Address>? = null
    try {
        if (cache != null && skipCache != true && cacheType != null) {
            if (cache.hasCache(cacheType)) {
                Log.d("\uD83D\uDD34CacheType --> " , "from cache cacheType.name" + cacheType.name )
                cache.getCache(cacheType, maxAge)
                    ?.let {
                        val type = object : TypeToken<ApiResponse<Address>>() {}.type
                        cached = Gson().fromJson<ApiResponse<Address>>(it, type)
                    }
            }
        }else{
            Log.d("\uD83D\uDD34CacheType --> " , "cache expire " + cacheType?.name)
        }
    } catch (e: Exception) {
        SentryLogger.log(SentryLevel.WARNING, e)
    }
    cached?.let {
        emit(it)
        // Stops the flow so that a cache hit never triggers a fetch.
        return@flow
    }
    try {
        val json = fetchBlock()

        try {
            val type = object : TypeToken<ApiResponse<Address>>() {}.type
            emit(Gson().fromJson<ApiResponse<Address>>(json, type))
            Log.d("\uD83D\uDD34CacheType -->" , "from API")
            cache?.save(json, cacheType, maxAge)
        } catch (t: Throwable) {
            // the original error is rethrown and mapped again by the outer handler
            t.toApplicationError()
            throw t
        }

    }catch (t: Throwable){
        val error = t.toApplicationError()
        t.message
        throw error
    }
}
