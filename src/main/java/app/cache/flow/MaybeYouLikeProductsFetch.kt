package app.cache.flow

import com.google.gson.JsonElement
import kotlin.coroutines.Continuation

/** The products the store suggests with the product [productId] (`products/maybe-you-like/{id}`). */
class MaybeYouLikeProductsFetch(private val owner: PagedRepository, private val productId: Long, completion: Continuation<*>?) : suspend () -> JsonElement {
    override suspend operator fun invoke(): JsonElement = owner.productApi.getRecommendedProducts(productId)
}
