package app.cache.flow


/**
 * Builds a deferred suspend call that reads the cart id and builds params only when invoked, then
 * returns the result of addCartItem with that expiry.
 */
fun cartItemApiCall(
    builder: CartRepository,
    expiry: Long,
    type: Int,
    source: String,
    additionalSources: ArrayList<*>
): suspend () -> Any? = {

    val apiAddToCart = builder.cartApi
    val cartId = builder.cartIdProvider.getCartId()
    val params = CartRepository.buildParams(builder, type, source, additionalSources)

    apiAddToCart.addCartItem(
        cartId,
        expiry,
        params
    )


}
