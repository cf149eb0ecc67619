package app.cache

/** What a cached response is; its name is the cache key. */
enum class CacheType {
    UserProfile, Scopes, MaybeYouLikeProducts, ForceUpdate, CustomField, Blogs, MyAddress
}
