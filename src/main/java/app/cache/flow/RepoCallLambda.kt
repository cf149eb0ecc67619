package app.cache.flow

class RepoCallLambda(
    private val owner: CheckoutRepository,
    private val argument: Any?,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = owner.cartApi.assignCart(argument)
}
