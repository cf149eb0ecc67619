package app.cache.flow

import com.google.gson.JsonElement as o_2

suspend fun pagedFetchLambda(
   holder: AnalyticsRepository,
   query: String,
   page: Int
): o_2? {
   return holder.productApi.getMostSoldProducts(
      sortBy = query,
      page = page,
      perPage = 20
   )
}
