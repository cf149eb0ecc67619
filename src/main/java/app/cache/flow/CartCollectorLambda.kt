package app.cache.flow

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Maps a cart response to a flow: an error response switches to the repository's id flow,
 * otherwise the list model is parsed, the cached item count updated and the model emitted.
 */
internal suspend fun FlowCollector<Any?>.cartCollector(repository: CheckoutRepository, json: JsonElement)
{
    emitAll(
        if (repository.isErrorResponse(json)) {
            repository.idFlow().transformLatest<Long, Any?> { id ->
                cartCollectorRemove(repository, id)
            }
        } else {
            val responseModel: ResponseListModel<CartModel> = Gson()
                .fromJson(json, ResponseListTypeToken().type)

            val itemCount: Int? = responseModel.data
                ?.firstOrNull()
                ?.items
                ?.size

            repository.cache.update(itemCount, includeCachePrefix = true)
            flowOf(responseModel)
        }
    )
}

// Passes the id to the cache, then re-emits the repository's cart flow
private suspend fun FlowCollector<Any?>.cartCollectorRemove(repository: CheckoutRepository, id: Long)
{
    repository.cache.remove(id)
    emitAll(repository.cartFlow())
}
