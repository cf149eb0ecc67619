package app.datasource

import app.cache.CacheType
import app.shared.CacheStore
import com.google.gson.JsonElement

/** One cache entry ([type]) of [store], kept for [maxAge] ms. */
class CacheDataSource(
    private val store: CacheStore,
    private val type: CacheType,
    private val maxAge: Long = DAY,
) {
    fun read(): JsonElement? = store.getCache(type, maxAge)

    fun save(data: Any?) = store.save(data, type, maxAge)

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
