/*
 * Fetches a list-shaped value for a flow collector, cache first and network second, converting
 * with the list type tokens. When the cached entry under cacheType converts to a non-null value,
 * it is emitted and the call ends. Otherwise apiCall's JSON is converted, emitted and written back
 * to the store with expiryMillis. Cache read failures go to Sentry as warnings, and failures from
 * the network step onward are rethrown as ErrorMapper's error.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
class CacheFirstListFetch(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val expiryMillis: Long,
    private val apiCall: suspend () -> JsonElement?
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        var fromCache: Any? = null
        try {
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {
                    Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    val cached = cache.getCache(cacheType, expiryMillis)
                    if (cached != null) {
                        val type = CachedListTypeToken().type
                        // A cached payload that fails to convert with this type lands in the catch
                        // below, and the network is tried instead.
                        val  mapped: Any = Gson().fromJson(cached, type)
                        fromCache = mapped
                    }
                }
            }else{
                Log.d("\uD83D\uDD34CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (e: Exception) {
            SentryLogger.capture(SentryLevel.WARNING, e)
        }
        if (fromCache != null) {
            collector.emit(fromCache)
            return
        }
        try {
            val json = apiCall()
            try {
                val type = ApiListTypeToken().type
                val  mapped: Any = Gson().fromJson(json, type)
                collector.emit(mapped)
                Log.d("\uD83D\uDD34CacheType -->", "from API")
                cache?.save(json, cacheType, expiryMillis)
            } catch (e: Throwable) {
                // rethrown unchanged; the outer handler maps it
                ErrorMapper.toApplicationError(e)
                throw e
            }
        }catch (e: Throwable) {
            // Errors from apiCall, conversion, emit or save all leave through here as the mapped
            // error.
            val err = ErrorMapper.toApplicationError(e)
            e.message
            throw err
        }
    }
}
