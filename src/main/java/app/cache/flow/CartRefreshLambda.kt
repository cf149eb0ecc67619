/*
 * Returns the product API's recommended products for one product id, typed only as Any?.
 */
package app.cache.flow

private suspend fun cartRefresh(repository: AnalyticsRepository, productId: Long): Any?
{
    return repository.productApi.getRecommendedProducts(productId)
}
