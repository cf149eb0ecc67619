/*
 * Suspending CartRepository extension that asks cartApi for a price quote on the current cart.
 */
package app.cache.flow

/**
 * The cart id is read from cartIdHolder on each call.
 */
suspend fun CartRepository.getCartPriceQuote() = cartApi.getCartPriceQuote(cartIdHolder.cartId())
