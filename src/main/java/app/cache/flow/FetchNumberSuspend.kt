package app.cache.flow

suspend fun CheckoutRepository.fetchNumber() =
    cartApi.updateCartCoupon(idSource.defaultId())
