package app.cache.flow

// Adds one unit to the current user's cart
class AddQuantityCall(private val repository: CartRepository, val timestamp: Long) : (suspend () -> Any?) {
    override suspend fun invoke(): Any? = repository.cartApi.quickAddCartItem(
        repository.cartIdProvider.getCartId(),
        timestamp,
        HashMap<String, Any>().apply {
            put("quantity", 1)
        },
    )
}
