/*
 * Stores a loaded category's pagination on the search view model and publishes its products as a
 * success state.
 */
package search.results

import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ProductsCategory

class ProductsCategoryHandler(val viewModel: MenuSearchViewModel) : (ProductsCategory) -> Unit {
    override fun invoke(category: ProductsCategory) {
        // Null pagination or data fall back to empty defaults, so a state is still published for
        // an empty category.
        viewModel.pagination = category.pagination ?: BaseModel.Pagination()
        viewModel.setState(
            GetSearchProductSuccess(category.data ?: arrayListOf())
        )
    }
}
