/*
 * Suspending call that queries getCartStatus, forwarding forceRefresh unchanged.
 */
package app.cache.flow

suspend fun CheckoutRepository.fetchWithDefault(
    storeId: Int?,
    forceRefresh: Boolean,
) = cartApi.getCartStatus(storeId ?: cartCache.getCartId(), forceRefresh)
