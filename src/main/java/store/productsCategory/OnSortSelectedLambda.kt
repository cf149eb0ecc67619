package store.productsCategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.ProductsCategory

/** The sorting sheet's choice for a category's list: keeps the sort and loads the list again, sorted so. */
class OnSortSelectedLambda(val fragment: ProductsCategoryFragment) : (ProductsCategory.SortOption) -> Unit {
    override fun invoke(sortOption: ProductsCategory.SortOption) {
        fragment.selectedSort = sortOption.id ?: ""
        fragment.onRetry()
    }
}
