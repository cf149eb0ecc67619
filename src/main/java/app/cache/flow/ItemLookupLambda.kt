/*
 * Passes the id to the product API's booking lookup and returns the result as Any?.
 */
package app.cache.flow

suspend fun itemLookup(repository: AnalyticsRepository, id: Long): Any? {
    return repository.productApi.getBookingProduct(id)
}
