/*
 * Emits one value per collection, following the same cache-then-network flow but with its own
 * token types for each branch. A stored entry is used only when a cache and a cacheType are
 * present and forceRefresh is not true. Any exception while reading or parsing the cache is logged
 * at WARNING and treated as a miss. On a miss, the API JSON is emitted before it is written back
 * with the same maxAge.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.toApplicationError
import app.cache.CacheType
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging.SentryLogger

class CachedFetchFlowAlt2(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val apiCall: suspend () -> JsonElement
) {

    fun asFlow(): Flow<Any?> = flow {
        var fromCache: Any? = null
        var cacheHit = false
        try {
            if (cache != null && forceRefresh != true && cacheType != null) {
                // hasCache returning true does not guarantee a hit, because getCache can still
                // yield null.
                if (cache.hasCache(cacheType)) {
                    Log.d("🔴CacheType --> ", "from cache cacheType.name" + cacheType.name)
                    cache.getCache(cacheType, maxAge)?.let {
                        val resultType = ResponseUserTypeTokenAlt().type

                        // The parsed result goes into fromCache, and it is emitted only once
                        // cacheHit confirms a value was read.
                        fromCache = Gson().fromJson(
                            it, resultType
                        )
                        cacheHit = true
                    }
                }
            } else {
                Log.d("🔴CacheType --> ", "cache expire ${cacheType?.name}")
            }

        } catch (e: Exception) {
            // Only Exception is caught here, so any other Throwable ends the flow.
            SentryLogger.capture(SentryLevel.WARNING, e)
        }
        if (cacheHit) {
            emit(fromCache)
            // Skips the network block entirely after a cached emission.
            return@flow
        }

        try {
            val json = apiCall()
            try {
                val resultType = UserListTypeTokenAlt().type
                emit(
                    Gson().fromJson(
                        json, resultType
                    )
                )
                Log.d("🔴CacheType -->", "from API")
                // Saves the unparsed JSON, not the emitted object, so later cache reads parse it
                // again.
                cache?.save(json, cacheType, maxAge)
            } catch (e: Throwable) {
                // The mapped error is dropped here; the outer handler maps again and throws it
                e.toApplicationError()
                throw e
            }

        } catch (e: Throwable) {
            // Exceptions thrown by the collector during emit are also caught and mapped here.
            throw e.toApplicationError().also { e.message }
        }
    }
}
