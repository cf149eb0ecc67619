/*
 * Emits one decoded value into a flow collector, preferring a cached JSON entry over an API call.
 * The cache is read only when a store and cache type are given and refresh isn't forced; a
 * non-null entry is decoded with Gson, emitted, and ends the call. Otherwise apiCall's result is
 * decoded, emitted, then saved; its failures go through ErrorMapper and are rethrown.
 */
package app.cache.flow

import android.util.Log
import app.cache.CacheType
import app.logging.SentryLogger
import app.shared.CacheStore
import app.shared.ErrorMapper
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException

class CachedFetchLambda2(
	private val cacheStore: CacheStore?,
	private val forceRefresh: Boolean?,
	private val cacheType: CacheType?,
	private val cacheAge: Long,
	private val apiCall: suspend () -> Any?
) {
	suspend fun invokeSuspend(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Any? {
		val cache: CacheStore? = this.cacheStore
		val flowCollector: kotlinx.coroutines.flow.FlowCollector<Any?> = collector

		try {
			// If using cache flow
			if (cache != null && this.forceRefresh != true && this.cacheType != null) {
				val cacheExists = cache.hasCache(this.cacheType)

				if (cacheExists) {
					Log.d(
						"\ud83d\udd34CacheType --> ",
						"from cache cacheType.name" + this.cacheType.name
					)
					val cached = cache.getCache(this.cacheType, this.cacheAge)
					if (cached != null) {
						val typeT = CachedDataTypeToken().type
						val result: Any = com.google.gson.Gson().fromJson(cached, typeT)

						flowCollector.emit(result)
						return Unit
					}
				}
			} else {
				Log.d(
					"\ud83d\udd34CacheType --> ", "cache expire " + (this.cacheType?.name)
				)
			}
		} catch (e: CancellationException) {
			// Cancellation must propagate rather than be reported to Sentry and fall through to
			// the API call.
			throw e
		} catch (e: Exception) {
			// Any other cache-read or decode failure is logged as a warning and falls back to the
			// API.
			SentryLogger.captureException(SentryLevel.WARNING, e)
		}
		try {
			// Hit the API
			val apiResult = apiCall() as com.google.gson.JsonElement
			try {
				val typeT = ApiDataTypeToken().type
				val result: Any = com.google.gson.Gson().fromJson(apiResult, typeT)

				flowCollector.emit(result)
				Log.d("\ud83d\udd34CacheType -->", "from API")
				// Save to cache
				if (cache != null) {
					// Saving runs after emit, so a save failure still throws after the collector
					// received the value.
					cache.save(apiResult, this.cacheType, this.cacheAge)
				}
			} catch (e: Throwable) {
				ErrorMapper.toApplicationError(e)
				throw e
			}
		} catch (e: Throwable) {
			val mapped = ErrorMapper.toApplicationError(e)
			e.message
			throw mapped
		}
		return Unit
	}
}
