package app.searchactions

import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.ProductsCategory
import kotlin.Unit
import kotlin.jvm.functions.Function1

class SortOptionSelectedHandler(private val fragment: SearchFragment) : Function1<ProductsCategory.SortOption, Unit> {
    override fun invoke(sortOption: ProductsCategory.SortOption) {
        fragment.analyticsEvents.logSortEvent(sortOption.id.toString())
        fragment.selectedSort = sortOption.id ?: ""
        fragment.viewModel
            .searchProducts(fragment.searchText, fragment.selectedSort)
    }
}
