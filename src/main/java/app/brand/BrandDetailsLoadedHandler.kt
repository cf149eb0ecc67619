/*
 * Stores the loaded brand's pagination on the view model, or a new default one when it is absent,
 * then emits a GetBrandProductsSuccess with the brand and its products (an empty list when null).
 */
package app.brand

import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BrandDetails

class BrandDetailsLoadedHandler(private val viewModel: BrandDetailsViewModel) :
    Function1<Any?, Unit> {

    override fun invoke(brandItem: Any?) {
        (brandItem as BrandDetails)
        (viewModel).pagination = brandItem.pagination ?: BaseModel.Pagination()
        viewModel.emitState(
            GetBrandProductsSuccess(
                products = brandItem.data ?: ArrayList(),
                brand = brandItem.brand
            )
        )
    }
}
