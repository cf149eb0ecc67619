/*
 * Builds a cold flow that emits one product-list response, taken from the cache store when it
 * holds a usable entry and otherwise from fetchBlock, whose JSON is then saved under cacheType
 * with maxAge. Unlike cacheFirstFetch and cacheFirstFetchAlt, this is not a suspend function, so
 * it can be called outside a coroutine, and nothing runs until the flow is collected. Cache-path
 * failures other than cancellation are logged to Sentry and fall through to the fetch.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.toApplicationError
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.elmerio.models.Product
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

fun cacheFirstFetchV2(
    cache: CacheStore?,
    skipCache: Boolean?,
    cacheType: CacheType?,
    maxAge: Long,
    fetchBlock: suspend () -> JsonElement
) =   flow{

    try {
        if (cache != null && skipCache != true && cacheType != null) {
            if(cache.hasCache(cacheType)) {
                Log.d("\uD83D\uDD34CacheType --> " , "from cache cacheType.name" + cacheType.name )
                cache.getCache(cacheType, maxAge)
                        ?.let {
                            val type = object : TypeToken<ApiResponse<List<Product>>>() {}.type
                            emit(Gson().fromJson<ApiResponse<List<Product>>>(it, type))
                            return@flow
                        }
            }
        }else{
            Log.d("\uD83D\uDD34CacheType --> " , "cache expire " + cacheType?.name)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is neither logged as a warning nor turned into a
        // fetch.
        throw e
    } catch (e: Exception) {
        SentryLogger.log(SentryLevel.WARNING, e)
    }
    try {
        val json = fetchBlock()

        try {
            val type = object : TypeToken<ApiResponse<List<Product>>>() {}.type
            emit(Gson().fromJson<ApiResponse<List<Product>>>(json, type))
            Log.d("\uD83D\uDD34CacheType -->" , "from API")
            cache?.save(json, cacheType, maxAge)
        } catch (throwable: Throwable) {
            // the original error is rethrown and mapped again by the outer handler
            throwable.toApplicationError()
            throw throwable
        }

        }catch (throwable: Throwable){
            // Any failure from fetching, parsing, emitting or saving ends here and is rethrown as
            // the mapped application error.
            val error = throwable.toApplicationError()
            throwable.message
            throw error
}   }
