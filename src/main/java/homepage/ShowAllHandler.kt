package homepage

import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel
import store.productsCategory.ProductsCategoryArgs

class ShowAllHandler(
    private val markerFragment: HomePageFragment
) : (String?, HomePageModel.ShowAllTypes?, String?) -> Unit {
    override fun invoke(id: String?, type: HomePageModel.ShowAllTypes?, title: String?) {
        if (markerFragment.context != null) {
            id?.let { markerFragment.analyticsEvents.logDisplayCategory(id = it, name = "الرئيسية") }
            markerFragment.navigate(
                R.id.search_fragment, ProductsCategoryArgs.createArguments(
                    title = title,
                    category = id,
                    from = type?.name,
                    fragmentMode = markerFragment.languageWords
                )
            )
        }
    }
}
