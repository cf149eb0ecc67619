/*
 * Stores a brand list response's pagination on the view model and publishes its brands as a
 * success state, using empty defaults when either is null.
 */
package app.brands

import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Brand
import com.elmerio.models.ResponseListModel

class BrandsResponseHandler(private val viewModel: BrandsViewModel) : Function1<ResponseListModel<Brand>, Unit> {
    override operator fun invoke(it: ResponseListModel<Brand>) {
        it.run {
            viewModel.pagination = pagination ?: BaseModel.Pagination()
            viewModel.setState(BrandsSuccess(data ?: arrayListOf()))
        }
    }
}
