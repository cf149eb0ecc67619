/*
 * Builds a quick-checkout body from customer details and hands it to productApi.quickCheckout,
 * returning its JsonElement.
 */
package app.cache.flow

import com.google.gson.JsonElement

suspend fun AnalyticsRepository.submitCustomerDetails(
    phone: String, email: String, name: String,
    countryCode: String, productIds: ArrayList<Int>?
): JsonElement {
    // Drops only one leading '+', so "+4412" becomes "4412".
    val fullPhone = if (phone.first() == '+') phone.drop(1) else phone
    val body = HashMap<String, Any>().apply {
        put("full_phone", fullPhone)
        put("countryCode", countryCode)
        put("email", email)
        put("full_name", name)
        // A null list is sent as an empty one.
        put("product_ids", productIds ?: ArrayList<Int>())
    }
    return productApi.quickCheckout(body)
}
