package app.shared

/** Where a cache-first request's data came from: the local cache, or the platform's API. */
enum class ApiResponseType {
    Cache,
    Network,
}
