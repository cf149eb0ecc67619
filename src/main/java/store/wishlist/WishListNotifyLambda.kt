/*
 * Callback that forwards a product id and its availability-notify settings to the fragment as an
 * action that opens the notify-me sheet.
 */
package store.wishlist

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.Product

class WishListNotifyLambda(val fragment:WishListFragment): (Long, Product.AvailabilityNotify) -> kotlin.Unit {
    override fun invoke(productId: Long, notifyMe:Product.AvailabilityNotify) {
        fragment.handleAction(OpenNotifyMeSheet(productId,notifyMe),false)
    }
}
