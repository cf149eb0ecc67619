/*
 * Suspending call that passes the cached cart id to updateCartCoupon.
 */
package app.cache.flow

suspend fun CheckoutRepository.fetchNumber() =
    cartApi.updateCartCoupon(cartCache.getCartId())
