/*
 * Passes ttlMillis unchanged to source.api.checkScopeAvailability and returns its result, typed
 * only as Any.
 */
package app.cache.flow

public suspend fun expiryFetchLambda(
    source: ApiSource1,
    ttlMillis: Long
): Any = source.api.checkScopeAvailability(ttlMillis)
