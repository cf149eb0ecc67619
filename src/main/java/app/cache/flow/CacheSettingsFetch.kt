package app.cache.flow

import com.google.gson.JsonElement
import kotlin.coroutines.Continuation

/** The custom fields (metadata values) of the product [productId], as `AnalyticsRepository.getCustomFields` fetches them. */
class CacheSettingsFetch(private val owner: PagedRepository, private val productId: Long, completion: Continuation<*>?) : suspend () -> JsonElement {
    override suspend operator fun invoke(): JsonElement = owner.productApi.getMetadataValues(productId, "product")
}
