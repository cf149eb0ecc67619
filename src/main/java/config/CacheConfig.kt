package config

/** How many entries an in-memory cache ([app.cache.LruMap]) keeps. */
class CacheConfig(@JvmField val maxSize: Int)
