/*
 * Requests one page of most-sold products, twenty per page, sorted by the given query string.
 */
package app.cache.flow

import com.google.gson.JsonElement

suspend fun pagedFetchLambda(
   holder: AnalyticsRepository,
   query: String,
   page: Int
): JsonElement? {
   return holder.productApi.getMostSoldProducts(
      sortBy = query,
      page = page,
      perPage = 20
   )
}
