/*
 * Holds a successful product search as view state: the found products plus the sort options for
 * them. It is parcelable, so it can be kept in a Bundle. Its toString reports the name
 * GetSearchProductSuccess rather than the class name.
 */
package app.searchactions

import android.os.Parcelable
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.Parcelize
import states.ViewState

@Parcelize
data class SearchProductsResult(
    val products: ArrayList<Product>,
    val sortOption : ArrayList<ProductsCategory.SortOption>
) : ViewState(), Parcelable {

    override fun toString(): String {
        return "GetSearchProductSuccess(products=$products, sortOption=$sortOption)"
    }
}
