/*
 * Opens the notify-me sheet for one product when the cart reports an availability notification.
 * The sheet is shown only partly expanded, and it carries the product id converted to Long with
 * the notify data.
 */
package app.cart.actions

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.models.Product

class AvailabilityNotifyLambda(
    private val fragment: CartFragment
) : Function2<Number, Product.AvailabilityNotify, Unit> {

    override operator fun invoke(productId: Number, notifyMe: Product.AvailabilityNotify) {
        // Any Number works as the id; fractional values are truncated by toLong.
        val id = productId.toLong()
        fragment.showSheet(
            fragment = NotifyMeSheetFragment.newInstance(OpenNotifyMeSheet(id, notifyMe)),
            isFullExpend = false
        )
    }
}
