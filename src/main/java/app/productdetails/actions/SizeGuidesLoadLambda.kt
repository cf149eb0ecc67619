/*
 * Shows a product's size guides, using the list already in the fragment's productDetails when it
 * is non-empty. Otherwise it builds a fetch for the product id from the view model's
 * analyticsRepository and wraps it in a flow and a RequestFlow. It then launches that request with
 * a SizeGuidesResultLambda bound to the same view model.
 */
package app.productdetails.actions

import app.cache.flow.cacheFetchFlowB
import app.cache.flow.FetchItem
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonElement
import flows.RequestFlow
import kotlinx.coroutines.flow.flow
import com.elmerio.features.store.productDetails.ProductDetailsFragment

class SizeGuidesLoadLambda(
    val fragment: ProductDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        val sizeGuides = fragment.productDetails.sizeGuidesList
        if (!sizeGuides.isNullOrEmpty()) {
            // A null or empty list falls through to the else branch, so an empty list leads to a
            // request rather than an empty sheet.
            fragment.showSizeGuides(GetSizeGuides(fragment.productDetails.sizeGuidesList ?: arrayListOf()))
        } else {
            // No size guides in the loaded details, request them from the server
            val model = fragment.productViewModel()
            val id = fragment.productDetails.id
            val repository = model.analyticsRepository
            val fetch = FetchItem(repository, id)
            val fetchFlow = flow { cacheFetchFlowB<ResponseListModel<ProductDetails.SizeGuides>>(null, null, null, 0L) { fetch() as JsonElement } }
            model.launchRequest(
                RequestFlow(fetchFlow, 2),
                SizeGuidesResultLambda(model)
            )
        }
    }
}
