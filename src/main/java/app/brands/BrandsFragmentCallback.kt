/*
 * Two callbacks serve the brands screen: one opens the product list for a tapped brand, and the
 * other takes an integer code to either show loading or rebuild the brand grid from scratch.
 */
package app.brands

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.R
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.models.Brand

class BrandsFragmentCallback(private val fragment: BrandsFragment) :Function1<Brand?, Unit>{
    override fun invoke(it: Brand?) {
        // A null brand is ignored and no navigation happens.
        it?.let {
            // The brand goes under "brand" and its name under "arg_title", with an empty title
            // when the name is null.
            fragment.navigate(
                R.id.clp_product_list,
                bundleOf(
                    Pair("brand", it),
                    Pair("arg_title", it.name ?: "")
                )
            )
        }
    }
}

class BrandsListResetCallback(private val fragment: BrandsFragment) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Codes other than 0 and 1 do nothing.
        when (it) {
            0 -> {
                fragment.showLoading()
            }

            1 -> {
                fragment.binding?.recyclerView?.apply {
                    // The old decoration and layout manager are detached first, so the new
                    // single-column manager starts from an empty view.
                    fragment.itemDecoration?.let { removeItemDecoration(it) }
                    removeAllViews()
                    layoutManager = null
                    fragment.staggeredLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    layoutManager = fragment.staggeredLayoutManager
                    adapter = fragment.brandsAdapter
                    // The pagination listener is tied to the newly created layout manager, so it
                    // must be added after that manager is assigned.
                    addOnScrollListener(BrandsPaginationListener(fragment, fragment.staggeredLayoutManager))
                }
            }
        }
    }
}
