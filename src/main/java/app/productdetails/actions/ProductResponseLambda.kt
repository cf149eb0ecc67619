/*
 * Reacts to a product-details response by handing the parsed details to the view model, then
 * starting follow-up requests through that same model. The may-like fetch runs only on a plain
 * first load. The custom-field cache load and the price flow are launched for every non-null
 * response, and all of them use the model's analyticsRepository.
 */
package app.productdetails.actions

import app.cache.CacheType
import app.cache.flow.cacheFirstFetchV2
import app.cache.flow.cacheFirstLoaderC
import app.cache.flow.CacheSettingsFetch
import app.cache.flow.MaybeYouLikeProductsFetch
import flows.RequestFlow
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import app.productdetails.actions.ProductResponse

class ProductResponseLambda(
    val model: ProductDetailsViewModel,
    val isRefresh: Boolean,
    val isPartialFetch: Boolean,
    val productId: Long
) : Function1<ProductResponse, Unit> {

    override fun invoke(
        response: ProductResponse,
    ) {
        // A null payload returns before anything is dispatched or launched, while a payload of
        // another type makes the cast throw.
        val details = response.data as ProductDetails? ?: return

        model.dispatchAction(GetProductDetails(details))

        // A null features object counts as false, so the may-like fetch is skipped.
        val canFetchItMayLike = details.features?.showYouMayLike == true
            && !isRefresh && !isPartialFetch
        val cache = model.analyticsRepository
        if (canFetchItMayLike) {
            val fetchFlow = cacheFirstFetchV2(
                cache.cache,
                null,
                CacheType.MaybeYouLikeProducts,
                productId,
                MaybeYouLikeProductsFetch(cache, productId, null),
            )
            model.launchRequest(
                RequestFlow(fetchFlow, 2),
                ProductResultLambda(model, 2)
            )
        }

        val cacheFetch = cacheFirstLoaderC(
            cache.cache,
            null,
            CacheType.CustomField,
            productId,
            CacheSettingsFetch(cache, productId, null),
        )
        model.launchRequest(
            RequestFlow(cacheFetch, 2),
            ProductResultLambda(model, 6)
        )

        // The price flow starts from the price already held in details and forces a fetch only
        // when refreshing.
        model.launchRequest(
            request = cache.priceFlow(
                id = productId,
                initialPrice = details.price,
                forceFetch = isRefresh
            ),
            onSuccess = ProductResultLambda(model, 3)
        )
    }
}
