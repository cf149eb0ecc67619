/*
 * Opens the blog screen from the home page, titled with the footer's blog entry. The string passed
 * in is ignored, and a missing blog entry throws NullPointerException.
 */
package homepage

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment

class BlogClickHandler(
    private val markerFragment: HomePageFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        markerFragment.navigate(
            R.id.blog_fragment, bundleOf(
                "arg_title" to markerFragment.languageWords.blocks.footer["blog"]!!
            )
        )
    }
}
