package app.cache.flow

import app.cache.CacheType
import app.shared.CacheStore
import com.elmerio.models.BaseModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Reports the comment [commentId] to the store. */
class ReportComment(
    private val commentId: Long,
    private val repository: AppDataRepository,
) : suspend () -> JsonElement {
    override suspend fun invoke(): JsonElement = repository.fetchAfterDelay(commentId) as JsonElement
}

/** A report's answer, from the network. */
class ReportCommentFlow(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val fetcher: suspend () -> JsonElement,
) : Flow<BaseModel> {
    override suspend fun collect(collector: FlowCollector<BaseModel>) =
        collector.cacheFetchFlow2(cache, forceRefresh, cacheType, maxAge, fetcher)
}
