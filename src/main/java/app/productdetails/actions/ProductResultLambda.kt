package app.productdetails.actions

import android.os.Parcelable
import app.cache.flow.ApiResponse
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.CustomField
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel

/** The product's details as [ProductResponseLambda] gets them. */
typealias ProductResponse = ResponseModel<ProductDetails?>

/** The answers [ProductResponseLambda] asks for, by [kind]: 2 the products the store suggests with this one
 *  ([GetMaybeYouLikeProducts]), 3 the product's offers with their texts ([GetProductOffers]), 6 its custom fields ([GetCustomFields]). */
class ProductResultLambda(private val model: ProductDetailsViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?) {
        when (kind) {
            2 -> (response as ApiResponse<List<Parcelable?>>?)?.data?.let { model.dispatchAction(GetMaybeYouLikeProducts(ArrayList(it))) }
            3 -> model.dispatchAction(GetProductOffers(ArrayList(response as List<OfferModel>)))
            else -> (response as ApiResponse<ArrayList<CustomField>>?)?.data?.let { model.dispatchAction(GetCustomFields(it)) }
        }
    }
}
