package app.productdetails.actions

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseListModel

/** The platform's size guides of the product, handed to the page as [GetSizeGuides]. */
class SizeGuidesResultLambda(private val model: ProductDetailsViewModel) : (ResponseListModel<ProductDetails.SizeGuides>) -> Unit {
    override fun invoke(response: ResponseListModel<ProductDetails.SizeGuides>) {
        model.dispatchAction(GetSizeGuides(response.data ?: arrayListOf()))
    }
}
