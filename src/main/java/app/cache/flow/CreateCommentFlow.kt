package app.cache.flow

import app.cache.CacheType
import app.shared.CacheStore
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Posts [comment] on the product [productId]. */
class CreateCommentBlock(
    private val repository: AnalyticsRepository,
    private val productId: Long,
    private val comment: String,
) : suspend () -> JsonElement {
    override suspend fun invoke(): JsonElement = repository.api.addProductComment(productId, hashMapOf("comment" to comment))
}

/** A new comment's answer (its status and the platform's message), from the network. */
class CreateCommentFlow(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val fetcher: suspend () -> JsonElement,
) : Flow<ResponseModel<SendCommentResponse>> {
    override suspend fun collect(collector: FlowCollector<ResponseModel<SendCommentResponse>>) =
        collector.cacheFetchFlow2(cache, forceRefresh, cacheType, maxAge, fetcher)
}
