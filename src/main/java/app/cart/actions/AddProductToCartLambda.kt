/*
 * Adds a product to the cart: copies the given details, sets the copy's id from productId, and
 * launches an add-to-cart coroutine on the fragment's view model.
 */
package app.cart.actions

import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.ProductDetails
import app.coroutines.CoroutineLauncher

class AddProductToCartLambda(
    private val fragment: CartFragment
) : Function1<ProductDetails, Unit> {

    override operator fun invoke(productDetails: ProductDetails) {
        val productForCart = productDetails.copy()
        // A missing productId becomes 0, and the original details keep their own id.
        productForCart.id = productDetails.productId ?: 0L

        val viewModel = fragment.viewModel()
        CoroutineLauncher.launch(
            viewModel, null, null,
            AddProductToCartCoroutine(viewModel, productForCart.id, productDetails.price, true),
            3
        )
    }
}
