/*
 * When invoked, passes the cached cart id and a one-entry map holding the coupon code under
 * "coupon" to the cart API.
 */
package app.cache.flow

class CouponRequest(
    private val dependencies: RepositoryHolder,
    private val couponCode: String
) {
    suspend operator fun invoke() = dependencies.cartApi.addCartCoupon(
        dependencies.cartCache.getCartId(),
        hashMapOf("coupon" to couponCode)
    )
}
