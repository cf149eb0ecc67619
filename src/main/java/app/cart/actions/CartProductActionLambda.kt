/*
 * Routes one cart UI event to a sheet or a cart update, using the mode fixed at construction. The
 * argument's type depends on the mode: a list for mode 0 and a numeric product id for every other
 * mode. The update path never runs while the cart's pull-to-refresh is active.
 */
package app.cart.actions

import androidx.core.os.bundleOf
import app.cache.flow.CartActionLambda
import app.databinding.AbstractEmptyCartBinding
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import app.coroutines.CoroutineLauncher

/**
 * Two cart actions in one lambda:
 *   - mode 0 opens the grouped products sheet
 *   - any other mode handles a cart item by id: it opens the delete sheet when the
 *     item's available quantity is 1, otherwise updates the item unless a refresh is running
 */
class CartProductActionLambda(
    private val mode: Int,
    private val fragment: CartFragment
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            // A null list does nothing; a list is passed unchanged to the sheet and flagged as
            // coming from the cart.
            0 -> {
                (arg as ArrayList<*>?)?.let { consistedProducts ->
                    ProductGroupSheetFragment().apply {
                        arguments = bundleOf(
                            "consisted_products" to consistedProducts,
                            "is_from_cart" to true
                        )
                    }.show(fragment.childFragmentManager, "ProductGroupSheetFragment")
                }
            }
            else -> {
                // Throws a cast error if a non-zero mode receives anything but a Number.
                val productId = (arg as Number).toLong()
                // The lookup gives null when the cart model or its items are null or no item has
                // this id; that case falls to the update in the outer else.
                val itemInCart = fragment.cartModel?.items?.find { it.id == productId }
                if (itemInCart != null) {
                    // Example: availableQuantity 1.0 gives 1 and opens the delete sheet; 2, 1.5
                    // truncated to 1 also opens it, while null or 3 goes on to the update.
                    if (itemInCart.availableQuantity != null && itemInCart.availableQuantity!!.toInt() == 1) {
                        // The sheet's deleteListener is a CartActionLambda for action 1 on this
                        // same product id.
                        DeleteCartProductSheetFragment().also { sheet ->
                            sheet.deleteListener = CartActionLambda(fragment, 1, productId)
                        }.show(fragment.childFragmentManager, "DeleteCartProductSheetFragment")
                    } else {
                        val refreshLayout = (fragment.getViewBinding() as AbstractEmptyCartBinding?)?.refreshLayout
                        // The update is silently skipped when the view binding is gone or a
                        // refresh is running, so it cannot overlap a reload.
                        if (refreshLayout != null && !refreshLayout.isRefreshing) {
                            val viewModel = fragment.viewModel()
                            CoroutineLauncher.launch(viewModel, null, null, UpdateCartItemCoroutine(viewModel, productId, null), 3)
                        }
                    }
                } else {
                    // Same guard and update as above, used for ids that are not in the local cart
                    // model.
                    val refreshLayout = (fragment.getViewBinding() as AbstractEmptyCartBinding?)?.refreshLayout
                    if (refreshLayout != null && !refreshLayout.isRefreshing) {
                        val viewModel = fragment.viewModel()
                        CoroutineLauncher.launch(viewModel, null, null, UpdateCartItemCoroutine(viewModel, productId, null), 3)
                    }
                }
            }
        }
    }
}
