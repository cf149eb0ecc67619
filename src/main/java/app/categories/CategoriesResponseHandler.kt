/*
 * Turns one untyped API response into a categories event for the view model, reading it according
 * to the mode fixed at construction. Each branch casts the response, wraps its data in an
 * ApiResult success event and dispatches that event. Only the default-categories branch also
 * pushes the list to categoryObserver, and it does so before dispatching.
 */
package app.categories

import android.os.Parcelable
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory

// mode picks the response handled: 0 default categories, 1 custom categories, otherwise search products
class CategoriesResponseHandler(private val viewModel: CategoriesViewModel, private val mode: Int) : Function1<Any, Unit> {
    /**
     * A response whose runtime class does not match the mode's cast throws ClassCastException.
     */
    override operator fun invoke(response: Any) {
        when (mode) {
            0 -> {
                val listResponse = response as ResponseListModel<StoreCategory>
                // A null data list becomes an empty list here and again for the event, so neither
                // receives null.
                viewModel.categoryObserver.update(listResponse.data ?: arrayListOf<StoreCategory>())
                viewModel.dispatch(GetDefaultCategoriesSuccess(categories = listResponse.data ?: arrayListOf()))
            }

            1 -> {
                val theResponse = response as ResponseModel<*>
                (theResponse.data as CustomCategoriesModel?)?.let {
                    val event = GetCustomCategoriesSuccess(categoriesModel = it)
                    viewModel.dispatch(event)
                }
            }

            else -> {
                // Any mode other than 0 or 1 lands here, for example 2 or -1.
                val productsResponse = response as ProductsCategory
                viewModel.dispatch(GetSearchProductSuccess(products = ArrayList<Parcelable>(productsResponse.data.orEmpty())))
            }
        }
    }
}
