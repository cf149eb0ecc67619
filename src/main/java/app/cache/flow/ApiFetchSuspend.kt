/*
 * Suspending CartRepository extension that forwards cart generation to its cartApi and returns
 * that result.
 */
package app.cache.flow

suspend fun CartRepository.generateCart() = cartApi.generateCart()
