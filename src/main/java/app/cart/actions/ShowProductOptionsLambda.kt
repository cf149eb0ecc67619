/*
 * Opens the product option sheet from the cart. Before that it changes the passed details in
 * place, so the sheet starts with the cart quantity (1 when null) and a one-entry image list built
 * from the product's single image URL.
 */
package app.cart.actions

import androidx.core.os.bundleOf
import app.handlers.EventLambda
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.ProductDetails

class ShowProductOptionsLambda(
    private val fragment: CartFragment
) : Function1<ProductDetails, Unit> {

    override operator fun invoke(productDetails: ProductDetails) {
        productDetails.selectedProductQuantity = productDetails.quantity?.toInt() ?: 1
        // Any existing images list is replaced, not added to.
        productDetails.images = ArrayList<ProductDetails.Image>().apply {
            add(
                ProductDetails.Image(
                    url = productDetails.image
                )
            )
        }

        ProductOptionSheetFragment().apply {
            // Event 18 is wired with both the fragment and this sheet instance.
            listener = EventLambda(18, fragment, this)
            // The false flag marks the sheet as opened from outside product details; it is shown
            // on the parent fragment manager, not the child one.
            arguments = bundleOf(
                "product_details" to productDetails,
                "arg_is_from_product_details" to false
            )
        }.show(fragment.parentFragmentManager, "ProductOptionSheetFragment")
    }
}
