package app.cache.flow

/** Wrapper for paginated lambda-based fetches */
 suspend fun pageRangeLambda(
    source: ApiSource1,
    fetchType: Int,
    apiKey: String,
    pageNumber: Int,
    pageCount: Int
): Any {
    if (fetchType == 0 || fetchType == 1) {
        return source.api.getArticlesByTag(apiKey, pageNumber, pageCount)
    } else {
        return source.api.getPageComments(apiKey, pageNumber, pageCount)
    }

}

/** [pageRangeLambda] of [fetchType] for [apiKey] as a page fetcher (page, count), as `TypeProviderLambda` hands it to a `TypedFlow`. */
class PageRangeLambda(
    private val source: ApiSource1,
    private val apiKey: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val fetchType: Int
) : suspend (Int, Int) -> Any? {
    override suspend fun invoke(pageNumber: Int, pageCount: Int): Any? = pageRangeLambda(source, fetchType, apiKey, pageNumber, pageCount)
}
