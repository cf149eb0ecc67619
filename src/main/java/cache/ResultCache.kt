package cache

/** A bounded cache of results by key, least recently used dropped first. */
typealias ResultCache = android.util.LruCache<Any, Any>
