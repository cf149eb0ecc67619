package app.productdetails.actions

import app.cache.flow.CacheFetchFlowB
import app.cache.flow.FetchItem
import app.requests.RequestFlow
import com.elmerio.features.store.productDetails.ProductDetailsFragment

class SizeGuidesLoadLambda(
    val fragment: ProductDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        val sizeGuides = fragment.productDetails.sizeGuidesList
        if (!sizeGuides.isNullOrEmpty()) {
            fragment.showSizeGuides(GetSizeGuides(fragment.productDetails.sizeGuidesList ?: arrayListOf()))
        } else {
            // No size guides in the loaded details, request them from the server
            val model = fragment.productViewModel()
            val id = fragment.productDetails.id
            val repository = model.analyticsRepository
            val fetch = FetchItem(repository, id, null)
            val fetchFlow = CacheFetchFlowB(null, null, null, 0L, fetch, null)
            model.launchRequest(
                RequestFlow(fetchFlow, 2),
                SizeGuidesResultLambda(model)
            )
        }
    }
}
