package com.elmerio.features.menuTheme

import app.cache.flow.AnalyticsRepository
import app.cache.flow.RequestByIdLambda
import app.cache.flow.cacheFetchFlow2
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The product [productId] with its details, as the menu's screens open it (its search and its category lists):
 * from the platform, through the repository's cache unless [forceRefresh].
 */
fun AnalyticsRepository.fetchProduct(productId: Long, forceRefresh: Boolean): Flow<ResponseModel<ProductDetails?>> = flow {
    cacheFetchFlow2(cache, forceRefresh, null, 0) { RequestByIdLambda(this@fetchProduct, productId)() }
}
