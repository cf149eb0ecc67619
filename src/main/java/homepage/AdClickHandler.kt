/*
 * Turns a tapped ad into an action from the home page fragment, chosen by the name of the ad's
 * type. Product, category, page and offers ads navigate inside the app and pass R.id.AdFragment as
 * the last navigate argument. External links open through the fragment's context.
 */
package homepage

import android.os.Bundle
import app.di.openLink
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Product
import store.productsCategory.ProductsCategoryArgs

class AdClickHandler(
    private val markerFragment: HomePageFragment
) : (AdModel) -> Unit {
    override fun invoke(ad: AdModel) {
        // A null type or null name ends the call with nothing done, and a name that matches none
        // of the branches below is ignored as well.
        when (ad.type?.name ?: return) {
            "product" -> {
                // The product is built from the type's id only, and 0 is used when the id is null.
                markerFragment.openProduct(
                    Product(ad.type?.id ?: 0L),
                    R.id.AdFragment
                )
            }

            "category" -> {
                // Logs the category display with a fixed Arabic source label, then opens the
                // search screen with the type id as the item id.
                markerFragment.analyticsEvents.logDisplayCategory(ad.type?.id.toString(), "القائمة الجانبية")
                markerFragment.navigate(
                    R.id.search_fragment,
                    ProductsCategoryArgs.createArguments(
                        title = null, itemId = ad.type?.id.toString(), searchKeyword = null, showAllType = null, tagId = null,
                        cid = null, languageWords = markerFragment.languageWords, isChild = false, chosenProducts = null, mask = 0
                    ),
                    R.id.AdFragment
                )
            }

            "page" -> {
                val page = ad.type?.id.toString()
                val bundle = Bundle()
                bundle.putString("arg_title", "")
                bundle.putString("page_id", page)
                markerFragment.navigate(R.id.viewPage_fragment, bundle, R.id.AdFragment)
            }

            "offers" -> {
                markerFragment.navigate(
                    R.id.search_fragment,
                    ProductsCategoryArgs.createArguments(null, "offers", null, null, null, null, markerFragment.languageWords, false, null, 0),
                    R.id.AdFragment
                )
            }

            "external_link" -> {
                // Skipped when the fragment has no context.
                markerFragment.context?.let { context -> context.openLink(ad.type?.url ?: "") }
            }
        }
    }
}
