/*
 * Posts an order's shipping rating to the store API as a string-keyed map.
 */
package app.cache.flow

suspend fun submitRating(repository: AppDataRepository, orderId: Long, comment: String, rating: Float, shippingCompanyId: Long): Any? {
    return repository.storeApi.addShippingRating(
        hashMapOf<String, Any>().apply {
            put("order_id", orderId)
            put("comment", comment)
            put("rating", rating)
            // A zero id means no company is given, so the key is left out.
            if (shippingCompanyId != 0L) {
                put("shipping_company_id", shippingCompanyId)
            }
        }
    )
}
