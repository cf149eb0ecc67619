/*
 * Routes the home page fragment's single-argument callbacks, and markerId decides how the argument
 * is cast and used. Ids 0 to 4 handle a store scope change, a blog article, a product, an external
 * link and a brand, and any other id treats the argument as a page id. No cast is checked against
 * the id, so an argument of the wrong type throws ClassCastException.
 */
package homepage

import android.os.Bundle
import androidx.core.os.bundleOf
import app.di.openLink
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.Product
import com.elmerio.models.StoreScope

class HomePageClickHandler(
    // Selects which of the fragment's single-argument callbacks this instance handles.
    private val markerId: Int,
    private val markerFragment: HomePageFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (markerId) {
            0 -> {
                val scope = p1 as StoreScope
                with(markerFragment.viewModel) {
                    // Reloads the home sections for the new scope. The toolbar title is then set
                    // from the passed scope right after the request is launched, and it is skipped
                    // when the binding or toolbar is missing.
                    launchRequest(storeRepository.getHomeSections(false), HomePageResponseHandler(this, 2), HomePageErrorHandler(this))
                }
                markerFragment.binding?.toolbarView?.setLocationTitle(scope.name)
            }
            1 -> {
                val article = p1 as BlogArticle
                markerFragment.navigate(
                    R.id.blogArticleFragment, bundleOf(
                        "arg_title" to article.name.orEmpty(),
                        "article_id" to article.id.orEmpty()
                    )
                )
            }
            2 -> {
                val product = p1 as Product
                markerFragment.openProduct(product)
            }
            3 -> {
                // A null link does nothing, and a fragment with no context skips opening it.
                val it = p1 as String?
                if (it != null) {
                    markerFragment.context?.let { context -> context.openLink(it) }
                }
            }
            4 -> {
                val id = p1 as String?
                if (id != null) {
                    // The id must be numeric text, because toLong throws NumberFormatException
                    // otherwise, for example on "abc".
                    val brand = Brand(id.toLong())
                    markerFragment.navigate(
                        R.id.clp_product_list, bundleOf(
                            "brand" to brand,
                            "arg_title" to brand.name.orEmpty()
                        )
                    )
                }
            }
            else -> {
                val page = p1 as String?
                if (page != null) {
                    val bundle = Bundle()
                    bundle.putString("arg_title", "")
                    bundle.putString("page_id", page)
                    markerFragment.navigate(R.id.viewPage_fragment, bundle)
                }
            }
        }
    }
}
