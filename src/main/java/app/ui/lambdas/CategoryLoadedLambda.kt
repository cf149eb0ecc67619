/*
 * Saves the loaded category's pagination on the view model, using a fresh Pagination when the
 * category has none, then posts a GetProductsListSuccess event that carries the category.
 */
package app.ui.lambdas

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ProductsCategory
import kotlin.jvm.internal.Lambda

/** Stores the loaded category's pagination and posts the category to the view model. */
class CategoryLoadedLambda(
        val `$viewModel`: ProductsListRestaurantViewModel
) : Lambda<Unit>(1), Function1<ProductsCategory, Unit> {
    override fun invoke(cat: ProductsCategory) {
        var pagination: BaseModel.Pagination? = cat.pagination
        // A null pagination is replaced here, so this path never stores null on the view model.
        if (pagination == null) {
            pagination = BaseModel.Pagination()
        }
        `$viewModel`.pagination = pagination
        `$viewModel`.postEvent(GetProductsListSuccess(cat, false));
    }
}
