/*
 * Runs one of five search-screen actions when called as a no-argument callback, chosen by an
 * integer code: open the sort sheet, run a product search, clear the search history, navigate up,
 * or start the fragment's result launcher.
 */
package app.searchactions

import bundles.BundleHelper
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import kotlin.Unit
import androidx.navigation.fragment.NavHostFragment

/**
 * Codes 0 to 3 pick fixed actions; every other value falls through to the result launcher.
 */
class SearchSheetActions(private val fragment: SearchFragment, private val action: Int) : Function0<Unit> {
    override fun invoke() {
        when(action){
            0->{   SortingSheetFragment().apply {
                arguments = BundleHelper.bundleOf("sort_options" to fragment.sortOptions, "selected_sort" to fragment.selectedSort)
                // The chosen sort comes back through a handler bound to this fragment.
                onSortSelected = SortOptionSelectedHandler(fragment)
            }.show(fragment.parentFragmentManager, "SortingSheetFragment") }
            // Loading is shown before the search starts; the limit is 20 when all results are
            // shown, otherwise 7.
            1->{ fragment.showLoading(true)
                fragment.viewModel
                    .searchProducts(fragment.searchText, fragment.selectedSort, limit = if (fragment.showAllResults) 20 else 7)
            }
            // Stored history is cleared first, and then the fragment's history view is updated.
            2->{fragment.searchHistoryShared.clearHistory()
                fragment.updateSearchHistory()
            }
            3->{NavHostFragment.findNavController(fragment).navigateUp()}
            else->{fragment.resultLauncher.launch(fragment.launcherInput)}
        }

    }
}
