/*
 * Wraps one of several product-details operations as a no-argument function, chosen by the mode t
 * fixed at construction. Invoking it runs that operation on the fragment and returns its result or
 * Unit.
 */
package app.productdetails.actions

import bundles.BundleHelper
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.databinding.ProductDetailsBinding4 as ProductDetailsBinding
import navigation.NavigationHelper
import kotlin.jvm.internal.Lambda

class ProductDetailsLambda(private val f: ProductDetailsFragment, private val t: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when(t) {
        // Yields false when the fragment has no arguments.
        0 -> f.arguments?.getBoolean("is_digital_cards") ?: false
        1 -> { (f.binding as ProductDetailsBinding?)?.contentBinding?.contentLayout?.setPadding(0, 0, 0, 0); Unit }
        2 -> f.reload()
        3 -> {
            AllCommentsSheetFragment().apply {
                // Passes both the product id and the whole details object, so the comments sheet
                // opens for this product.
                arguments = BundleHelper.bundleOf(Pair("is_product", true), Pair("itemId", f.productDetails.id), Pair("product_details", f.productDetails))
                show(f.childFragmentManager, "AllCommentsSheetFragment")
            }
            Unit
        }
        4 -> { NavigationHelper.findNavController(f).popBackStack(); Unit }
        5 -> ProductDetailsFragment.handleAction(f)
        6 -> f.loadProduct(false, false)
        else -> { f.productDetails.tags?.let { ProductDetailsFragment.showTags(f, it) }; Unit }
    }
}
