/*
 * Defers assigning a cart through the owner's cart API until invoked.
 */
package app.cache.flow

class RepoCallLambda(
    private val owner: CheckoutRepository,
    private val argument: Any?,
) : suspend () -> Any? {
    /**
     * A null argument throws IllegalArgumentException only at invocation.
     */
    override suspend operator fun invoke(): Any? = owner.cartApi.assignCart(requireNotNull(argument) { "no cart to assign" })
}
