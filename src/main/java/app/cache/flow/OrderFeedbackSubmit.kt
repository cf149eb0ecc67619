/*
 * Packs the order id, product list and a fixed status flag into one map and passes it to the
 * repository's rating call.
 */
package app.cache.flow

import java.util.HashMap

/** Submits the product ratings of an order. */
class OrderFeedbackSubmit(
    private val repository: AppDataRepository,
    private val orderId: Long,
    private val products: ArrayList<Any>
) {
    suspend operator fun invoke(): Any? {
        val params = HashMap<String, Any>().apply {
            put("order_id", orderId)
            put("products", products)
            put("feedback_status_done", 1)
        }
        // The call's result is returned unchanged, typed only as Any?.
        return repository.storeApi.addProductRating(params)
    }
}
