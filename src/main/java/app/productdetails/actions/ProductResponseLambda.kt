package app.productdetails.actions

import app.cache.CacheType
import app.cache.flow.CacheFirstFetchV2
import app.cache.flow.CacheFirstLoaderC
import app.cache.flow.CacheSettingsFetch
import app.cache.flow.MaybeYouLikeProductsFetch
import app.requests.RequestFlow
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel

class ProductResponseLambda(
    val model: ProductDetailsViewModel,
    val isRefresh: Boolean,
    val isPartialFetch: Boolean,
    val productId: Long
) : Function1<ResponseModel, Unit> {

    override fun invoke(
        response: ResponseModel,
    ) {
        val details = response.data as ProductDetails? ?: return

        model.dispatchAction(GetProductDetails(details))

        val canFetchItMayLike = details.features?.showYouMayLike == true
            && !isRefresh && !isPartialFetch
        val cache = model.analyticsRepository
        if (canFetchItMayLike) {
            val fetchFlow = CacheFirstFetchV2(
                cache.cache,
                null,
                CacheType.MaybeYouLikeProducts,
                productId,
                MaybeYouLikeProductsFetch(cache, productId, null),
                null
            )
            model.launchRequest(
                RequestFlow(fetchFlow, 2),
                ProductResultLambda(model, 2)
            )
        }

        val cacheFetch = CacheFirstLoaderC(
            cache.cache,
            null,
            CacheType.CustomField,
            productId,
            CacheSettingsFetch(cache, productId, null),
            null
        )
        model.launchRequest(
            RequestFlow(cacheFetch, 2),
            ProductResultLambda(model, 6)
        )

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
