/*
 * Exposes the cache-or-fetch logic as a real Flow whose collect runs the collector's invoke
 * extension, so each collection emits exactly one value. It checks the CacheStore first, unless
 * there is no store or cacheType or forceRefresh is true, and returns right after a cache hit.
 * Otherwise it calls the fetcher, emits the parsed JSON and saves the raw element. Read-side
 * errors go to Sentry as warnings, and fetch-side errors reach the collector as mapped application
 * errors.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import app.cache.CacheType
import com.google.gson.Gson
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger

/**
 * Each collect call repeats the full check, so two collectors can mean two fetches.
 */
class CachedFetchFlowVariant constructor(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val fetcher: suspend () -> Any?
) : Flow<Any?> {
    /** Collected as a flow: the cached (or fetched) response, once. */
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.invoke()

    suspend operator fun FlowCollector<Any?>.invoke() {
        try {
            // Both cache and cacheType are vals, so this check smart-casts them for the hasCache
            // and getCache calls.
            val useCache = cache != null && forceRefresh != true && cacheType != null
            if (useCache) {
                if (cache.hasCache(cacheType)) {
                    Log.d(
                        "🔴CacheType --> ",
                        "from cache cacheType.name${cacheType.name}"
                    )
                    // maxAge is passed to the lookup, and a null result leads on to a fresh fetch.
                    val cachedJson = CacheStore.getCache(cache, cacheType, maxAge)
                    if (cachedJson != null) {
                        emit(
                            Gson()
                                .fromJson<Any?>(cachedJson, VariantCachedResponseType().type)
                        )
                        return
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (e: CancellationException) {
            // Kept ahead of the Exception catch so that collector cancellation ends the flow.
            throw e
        } catch (e: Exception) {
            SentryLogger.log(SentryLevel.WARNING, e)
        }
        try {
            // The fetcher must return a JsonElement, because any other type throws here and comes
            // out mapped by the outer catch.
            val fresh = fetcher() as com.google.gson.JsonElement
            try {
                val freshJson: Any? =
                    Gson().fromJson<Any?>(fresh, VariantFetchedResponseType().type)
                emit(freshJson)
                Log.d("🔴CacheType -->", "from API")
                if (cache != null) {
                    // The store is written only after the value has been emitted, so an emit
                    // failure skips the save.
                    cache.save(fresh, cacheType, maxAge)
                }
            } catch (e: Throwable) {
                // The mapped error is discarded here; the outer handler maps and throws.
                ErrorMapper.toApplicationError(e)
                throw e
            }
        } catch (e: Throwable) {
            throw ErrorMapper.toApplicationError(e).also {
                e.message
            }
        }
    }
}
