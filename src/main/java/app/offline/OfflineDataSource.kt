package app.offline

import java.util.concurrent.ConcurrentHashMap

/** What a repository keeps in memory while offline, by key. */
class OfflineDataSource {
    private val entries = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        entries[key] = value
    }

    fun get(key: String): Any? = entries[key]

    fun remove(key: String): Any? = entries.remove(key)
}
