/*
 * Routes a tapped ad to a destination chosen by its type name: an offers or category list, a
 * product, a static page or an external link. The fragment does the navigation, and the ads view
 * supplies analytics and a context. An ad with no type, or with a name that matches no branch,
 * does nothing.
 */
package app.productdetails.actions

import android.os.Bundle
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.views.AppAdsView
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Product
import app.di.openLink
import store.productsCategory.ProductsCategoryArgs
import kotlin.jvm.internal.Lambda

class AdClickLambda(private val view: AppAdsView, private val f: ProductDetailsFragment) : Lambda<Unit>(1), (AdModel) -> Unit {
    override fun invoke(ad: AdModel) {
        // Returns early when the type or its name is null, so no branch runs.
        when (ad.type?.name ?: return) {
            "offers" -> f.navigate(R.id.offersContainerFragment, ProductsCategoryArgs.createArguments(null, "offers", null, null, null, null, f.languageWords(), false, null, 0), 2131362966)
            "product" -> f.openProduct(Product(ad.type?.id ?: 0L), 2131362966)
            "category" -> {
                // Logs the category view with the id as text and a fixed label before navigating.
                view.analyticsEvents.logDisplayCategory(ad.type?.id.toString(), "القائمة الجانبية")
                f.navigate(R.id.offersContainerFragment, ProductsCategoryArgs.createArguments(null, ad.type?.id.toString(), null, null, null, null, f.languageWords(), false, null, 0), 2131362966)
            }
            "page" -> {
                val uuid = ad.type?.id.toString()
                f.navigate(R.id.mainStaticFragment, Bundle().apply { putString("arg_title", ""); putString("page_id", uuid) }, 2131362966)
            }
            "external_link" -> view.context.openLink(ad.type?.url ?: "")
        }
    }
}
