/*
 * Opens the search screen for a home page section's show-all action and passes the section id, the
 * show-all type name and the title.
 */
package homepage

import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel
import store.productsCategory.ProductsCategoryArgs

class ShowAllHandler(
    private val markerFragment: HomePageFragment
) : (String?, HomePageModel.ShowAllTypes?, String?) -> Unit {
    override fun invoke(id: String?, type: HomePageModel.ShowAllTypes?, title: String?) {
        // When the fragment has no context nothing happens, and the analytics event is not logged
        // either.
        if (markerFragment.context != null) {
            // Only a non-null id is logged, with a fixed Arabic source label.
            id?.let { markerFragment.analyticsEvents.logDisplayCategory(it, "الرئيسية") }
            markerFragment.navigate(
                R.id.search_fragment, ProductsCategoryArgs.createArguments(
                    title = title,
                    itemId = id, searchKeyword = null,
                    showAllType = type?.name, tagId = null, cid = null,
                    languageWords = markerFragment.languageWords, isChild = false, chosenProducts = null, mask = 0
                )
            )
        }
    }
}
