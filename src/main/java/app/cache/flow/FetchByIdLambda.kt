package app.cache.flow

// API call for the given id, passed as the fetch callback of a cached flow
class FetchByIdLambda(
    private val repository: AnalyticsRepository,
    private val id: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.productApi.getProductBuyAsGift(id)
}
