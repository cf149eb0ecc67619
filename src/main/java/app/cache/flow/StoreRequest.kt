/*
 * Updates a cart item through cartApi, passing the cart ID from cartCache, the timestamp, and
 * params built from pageSize, key and params.
 */
package app.cache.flow

suspend fun StoreRequest(
    repository: CheckoutRepository,
    timestamp: Long,
    pageSize: Int,
    key: String,
    params: ArrayList<Any>
) = repository.cartApi.updateCartItem(
    repository.cartCache.getCartId(),
    timestamp,
    repository.buildParams(pageSize, key, params)
)
