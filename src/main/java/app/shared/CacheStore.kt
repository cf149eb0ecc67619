package app.shared

import android.content.Context
import app.cache.CacheType
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Keeps the last API response of each [CacheType] with the time it was saved, for the cache-first fetch flows:
 * an entry serves for its max age (ms) and is fetched again after it.
 */
class CacheStore(private val context: Context) {
    private val prefs get() = context.getSharedPreferences("cache_store", Context.MODE_PRIVATE)

    private fun entry(type: CacheType): JsonObject? =
        prefs.getString(type.name, null)?.let { JsonParser.parseString(it).asJsonObject }

    private fun JsonObject.savedWithin(maxAge: Long) = System.currentTimeMillis() - get("saved_at").asLong < maxAge

    /** Whether [type] has an entry still within the max age it was saved with. */
    fun hasCache(type: CacheType): Boolean = entry(type)?.let { it.savedWithin(it.get("max_age").asLong) } ?: false

    /** The response saved for [type] less than [maxAge] ms ago, else null. */
    fun getCache(type: CacheType, maxAge: Long): JsonElement? =
        entry(type)?.takeIf { it.savedWithin(maxAge) }?.get("data")

    /** Saves [data] (a response, as JSON or as its model) for [type], to serve for [maxAge] ms. */
    fun save(data: Any?, type: CacheType?, maxAge: Long) {
        if (type == null) return
        val entry = JsonObject()
        entry.addProperty("saved_at", System.currentTimeMillis())
        entry.addProperty("max_age", maxAge)
        entry.add("data", data as? JsonElement ?: Gson().toJsonTree(data))
        prefs.edit().putString(type.name, entry.toString()).apply()
    }

    companion object {
        /** [CacheStore.getCache] of [store], as some flows call it. */
        @JvmStatic
        fun getCache(store: CacheStore, type: CacheType, maxAge: Long): JsonElement? = store.getCache(type, maxAge)

        /** [CacheStore.save] on [store], as some flows call it. */
        @JvmStatic
        fun save(store: CacheStore, data: Any?, type: CacheType?, maxAge: Long) = store.save(data, type, maxAge)
    }
}
