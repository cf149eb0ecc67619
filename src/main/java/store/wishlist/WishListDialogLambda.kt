/*
 * Two-argument callback that turns wishlist item events into fragment actions, with kind choosing
 * how the arguments are read.
 */
package store.wishlist

import app.actions.OnAddOrDeleteFavorites
import app.actions.OpenBooking as OpenBookingAction
import app.actions.PostQuickAddToCart
import com.elmerio.features.store.wishList.WishListFragment

class WishListDialogLambda(val fragment:WishListFragment, val kind:Int): (Any?, Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when(kind){
            0 -> {
                // Kind 0 expects a numeric product id and a Boolean flag; other argument types
                // throw ClassCastException.
                val productId =(p1 as Number).toLong()
                val isAddToFavorites =p2 as Boolean
                fragment.handleAction(OnAddOrDeleteFavorites(productId,isAddToFavorites),false)
            }
            else -> {
                val productId =(p1 as Number).toLong()
                // A null or any string other than "booking" falls through to a quick add to cart.
                val isBooking = (p2 as String? == "booking")
                if (isBooking)fragment.handleAction(OpenBookingAction(productId),false)
                else fragment.handleAction(PostQuickAddToCart(productId,false),false)
            }
        }
    }

}
