/*
 * Dispatches search-screen callbacks by an action code fixed at construction, casting the untyped
 * argument to what that code needs: a number, Product, String or Boolean. Codes 2, 4 and 5 behave
 * alike. A wrong or null argument makes the cast throw, so callers must match each code's type.
 */
package app.searchactions

import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.Product
import databinding.FragmentSearchBinding
import kotlin.Unit

class SearchFragmentActions(private val fragment: SearchFragment, private val action: Int) :  Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when(action){
            0->{fragment.resultLauncher.launch(fragment.launcherInput)}
            // Only option indexes 0 and 1 act; any other number is ignored.
            1->{ when((it as Number).toInt()){
                0->{ fragment.onFirstOptionSelected() }
                1->{fragment.onSecondOptionSelected() }
            } }
            2->{fragment.openProductDetails(it as Product) }
            3->{ val binding = fragment.binding as FragmentSearchBinding?
                binding?.toolbarView?.setSearchText(it as String) }
            4->{fragment.openProductDetails(it as Product) }
            5->{fragment.openProductDetails(it as Product) }
            6->{ val bottomSheet = AlertDeleteSearchHistorySheetFragment()
                // Confirming deletion calls back into SearchSheetActions with code 2 on this same
                // fragment.
                bottomSheet.onDeleteConfirmed = SearchSheetActions(fragment, 2)
                bottomSheet.show(fragment.parentFragmentManager, "AlertDeleteSearchHistorySheetFragment") }
            // The text is stored before searching so that later sort changes reuse it;
            // showAllResults gives a limit of 20, otherwise 7.
            7->{fragment.searchText = it as String
                fragment.viewModel
                    .searchProducts(fragment.searchText, fragment.selectedSort, limit = if (fragment.showAllResults) 20 else 7)
            }
            8->{ val text = it as String
                // Unlike code 7, a submitted query is added to history and the history list is
                // refreshed, but searchText is not updated.
                fragment.searchHistoryShared.addItem(text)
                fragment.updateSearchHistory()
                fragment.viewModel
                    .searchProducts(text, fragment.selectedSort, limit = if (fragment.showAllResults) 20 else 7)
            }
            else->{fragment.showLoading(it as Boolean) }
        }
    }
}
