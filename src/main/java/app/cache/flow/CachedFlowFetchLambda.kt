/*
 * Delivers one CachedPagedData value to a flow collector. The value is read from CacheStore when
 * reading is allowed and an entry is present; otherwise it is fetched through fetchApi and written
 * back to the store. The cache stage runs first. Its failures, other than cancellation, are only
 * reported to Sentry, so the API stage still runs.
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class CachedFlowFetchLambda(
    private val cacheStore: CacheStore?,
    private val noCache: Boolean?,
    private val cacheType: CacheType?,
    private val expiryMillis: Long,
    private val fetchApi: suspend () -> Any
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {

        try {
            // 🔹 1. Try Cache First
            if (cacheStore != null && noCache != true && cacheType != null) {
                if (cacheStore.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)

                    val cached: JsonElement? = cacheStore.getCache(cacheType, expiryMillis)
                    if (cached != null) {
                        val cachedType = object : TypeToken<CachedPagedData>() {}.type
                        flowCollector.emit(Gson().fromJson(cached, cachedType))
                        return Unit
                    }
                }
            } else {
                // This branch runs when the store or type is null or noCache is true, not when an
                // entry has expired. A null getCache result instead falls through to the API
                // without logging.
                Log.d("🔴CacheType --> ", "cache expire " + cacheType?.name)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e : Exception){
            SentryLogger.capture(SentryLevel.WARNING, e)
        }


        // 🔹 2. Fallback to API
        try {
            // If fetchApi returns anything other than a JsonElement, this cast throws
            // ClassCastException, and the outer catch maps it like any other failure.
            val api: JsonElement =
                fetchApi.invoke() as JsonElement
            try {
                val apiType = object : TypeToken<CachedPagedData>() {}.type
                flowCollector.emit(Gson().fromJson(api, apiType))

                Log.d("🔴CacheType -->", "from API")

                // Save to cache
                if (cacheStore != null) {
                    // This save runs only after emit returns, and it runs even when noCache is
                    // true, so a bypassed read still refreshes the stored entry.
                    cacheStore.save(api, cacheType, expiryMillis)
                }
            } catch (e: Throwable) {
                ErrorMapper.toApplicationError(e)
                throw e
            }
        } catch (e: Throwable) {
            val error = ErrorMapper.toApplicationError(e)
            e.message
            // Callers receive ErrorMapper's result, never the original throwable.
            throw error
        }
    }
}
