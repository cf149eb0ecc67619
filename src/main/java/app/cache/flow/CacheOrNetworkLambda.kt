/*
 * Sends one product's favorite change through the repository's product API and hands back that
 * call's JSON result, which may be null.
 */
package app.cache.flow

import com.google.gson.JsonElement

/**
 * Network call routing: addToFavorites → addFavoriteProduct, else → removeFavoriteProduct.
 */
internal suspend fun cacheOrNetwork(addToFavorites: Boolean,
                                          repository: AnalyticsRepository,
                                          productId: Long): JsonElement?
{
    // Either branch returns the API result as is, unchecked.
    return if (addToFavorites) {
        repository.productApi.addFavoriteProduct(productId)
    } else {
        repository.productApi.removeFavoriteProduct(productId)
    }
}
