/*
 * Opens the order details screen for an id from the cart, titled with the localized details word,
 * and the third navigate argument switches on isRtl.
 */
package app.cart.actions

import app.helpers.isRtl
import bundles.BundleHelper
import com.elmerio.features.store.cart.CartFragment

class OrderDetailsLambda(private val fragment: CartFragment) : Function1<Long, Unit> {
    override fun invoke(orderId: Long) {
        val lang = fragment.languageWords
        // The as String cast throws if the lookup returns null or a non-string.
        val orderDetails = lang.pages.orders.get("details") as String
        fragment.navigate(
            2131361947,
            BundleHelper.bundleOf("arg_title" to orderDetails, "order_id" to orderId),
            if (isRtl()) 2131362613 else 2131362966
        )
    }
}
