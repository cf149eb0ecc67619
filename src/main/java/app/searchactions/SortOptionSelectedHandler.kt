/*
 * Applies a chosen sort: logs its id to analytics, stores it as the fragment's selected sort, and
 * reruns the search for the current searchText.
 */
package app.searchactions

import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.ProductsCategory
import kotlin.Unit

class SortOptionSelectedHandler(private val fragment: SearchFragment) : Function1<ProductsCategory.SortOption, Unit> {
    override fun invoke(sortOption: ProductsCategory.SortOption) {
        fragment.analyticsEvents.logProductSort(sortOption.id.toString())
        // A null id is logged as "null" but stored as an empty string; no limit is passed here,
        // unlike the 7 or 20 used elsewhere.
        fragment.selectedSort = sortOption.id ?: ""
        fragment.viewModel
            .searchProducts(fragment.searchText, fragment.selectedSort)
    }
}
