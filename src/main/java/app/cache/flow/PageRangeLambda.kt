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
