package app.cache.flow

import com.elmerio.models.ProductsCategory
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One page of the products of the categories [categoryId] (ids, comma separated), sorted by [sortBy], from the platform. */
fun AnalyticsRepository.getCategoryProducts(categoryId: String, sortBy: String, page: Int): Flow<ProductsCategory> = flow {
    cacheFetchFlow2(null, true, null, 0) { FetchPageCall(this@getCategoryProducts, categoryId, sortBy, page)() as JsonElement }
}

/** One page of the products on offer, sorted by [sortBy], from the platform. */
fun AnalyticsRepository.getOfferProducts(sortBy: String, page: Int): Flow<ProductsCategory> = flow {
    cacheFetchFlow2(null, true, null, 0) { FetchPageLambda(this@getOfferProducts, sortBy, page)() as JsonElement }
}

/** One page of the latest products, sorted by [sortBy], from the platform. */
fun AnalyticsRepository.getLatestProducts(sortBy: String, page: Int): Flow<ProductsCategory> = flow {
    cacheFetchFlow2(null, true, null, 0) { FetchPage(this@getLatestProducts, sortBy, page)() as JsonElement }
}

/** One page of the most sold products, sorted by [sortBy], from the platform. */
fun AnalyticsRepository.getMostSoldProducts(sortBy: String, page: Int): Flow<ProductsCategory> = flow {
    cacheFetchFlow2(null, true, null, 0) { pagedFetchLambda(this@getMostSoldProducts, sortBy, page)!! }
}

/** One page of [pageSize] products matching [query], sorted by [sort], from the platform. */
fun AnalyticsRepository.searchProducts(query: String, sort: String = "", page: Int = 1, pageSize: Int = 20): Flow<ProductsCategory> = flow {
    cacheFetchFlow2(null, true, null, 0) { SearchPageFetch(this@searchProducts, query, sort, page, pageSize).fetch() }
}

/** The products of the tag [tagId] (`products?source=tags&tag_id=`), up to [limit], from the platform. */
fun AnalyticsRepository.getTagProducts(tagId: Long, limit: Int = 20): Flow<ProductsCategory> = flow {
    cacheFetchFlow2(null, true, null, 0) { productApi.getProducts(mapOf("tag_id" to tagId), "tags", limit) }
}
