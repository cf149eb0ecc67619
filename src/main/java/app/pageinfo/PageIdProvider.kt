/*
 * A no-argument callback for a PageInfoFragment whose result depends on kind: a string for 0, Unit
 * otherwise.
 */
package app.pageinfo

import com.elmerio.R
import com.elmerio.features.store.pageInfo.PageInfoFragment

class PageIdProvider(
    val fragment: PageInfoFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke() =
        when (this.kind) {
            0 -> {
                // A missing arguments bundle or missing key both yield an empty string.
                fragment.arguments?.getString("page_id").orEmpty()
            }

            else -> {
                // Any kind other than 0 takes this branch.
                fragment.navigate(R.id.hostLoginFragment)
                Unit
            }
        }
}
