/*
 * Emits one BaseModel into a flow collector, taken from cache when possible and otherwise from
 * onResult. The cache is read only when cache and cacheType are set and forceRefresh is not true.
 * A hit is parsed with Gson using BaseModelStore's type and kept in cachedModel. It is emitted
 * only after the try block finishes. A lookup or parse Exception is logged as a warning and leads
 * to onResult instead. onResult's JSON is parsed with BaseModelCache's type, emitted and then
 * saved, and any failure on that path is rethrown as ErrorMapper's application error.
 */
package app.cache.flow

import android.util.Log
import app.shared.CacheStore
import app.shared.ErrorMapper
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import app.logging.SentryLogger
import app.cache.CacheType

internal class CacheFlowLambda(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val onResult: suspend () -> com.google.gson.JsonElement,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // Null means there was no usable cache hit: no cache, forced refresh, no entry, a null
        // JSON result or a failed parse.
        var cachedModel: com.elmerio.models.BaseModel? = null
        try {
            if (cache != null && forceRefresh != true && cacheType != null) {
                if (cache.hasCache(cacheType)) {

                    Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name${cacheType.name}")
                    var jsonObjectData: com.google.gson.JsonElement? =
                        CacheStore.getCache(cache, cacheType, maxAge)
                    // If getCache returns null, cachedModel stays null and the method falls
                    // through to onResult.
                    jsonObjectData?.let {
                        val cachedDataResponse: com.elmerio.models.BaseModel =
                            Gson().fromJson(
                                jsonObjectData,
                                BaseModelStore().type
                            )
                        cachedModel = cachedDataResponse
                    }
                }
            } else {
                Log.d("\uD83D\uDD34CacheType --> ", "cache expire ${cacheType?.name}")
            }
        } catch (throwable: Exception) {
            // Every Exception from hasCache, getCache or the Gson parse ends here, leaving
            // cachedModel unchanged.
            SentryLogger.capture(io.sentry.SentryLevel.WARNING, throwable)
        }
        // Because emit runs outside the try, a failure from the collector propagates to the caller
        // instead of being logged and retried through onResult.
        cachedModel?.let {
            collector.emit(it)
            return
        }
        try {
            val jsonObjectData: com.google.gson.JsonElement = onResult()
            try {
                val apiResponse: com.elmerio.models.BaseModel =
                    Gson().fromJson(jsonObjectData, BaseModelCache().type)
                collector.emit(apiResponse)
                Log.d("\uD83D\uDD34CacheType -->", "from API")
                // The raw JSON is saved only after a successful parse and emit. It is skipped when
                // cache is null.
                cache?.save(jsonObjectData, cacheType, maxAge)
            } catch (ex: Throwable) {
                // Mapped here and rethrown unchanged; the outer handler maps it again.
                ErrorMapper.toApplicationError(ex)
                throw ex
            }
        } catch (ex: Throwable) {
            // Failures from onResult, parsing, emit or save are all replaced by the mapped
            // application error.
            val error = ErrorMapper.toApplicationError(ex)
            ex.message
            throw error
        }
    }
}
