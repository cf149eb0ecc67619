/*
 * Suspending call that returns whatever productApi.getFavoriteProducts() yields, unchanged.
 */
package app.cache.flow

suspend fun AnalyticsRepository.fetchTrack() = productApi.getFavoriteProducts()
