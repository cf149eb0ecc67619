/*
 * A two-argument callback for product actions, selected by kind. Kinds 0 and 2 route a product
 * either to booking or to quick add-to-cart, and the other kinds toggle favorites. Each dispatch
 * goes through the fragment under its message key.
 */
package store.productsCategory

import app.actions.OnAddOrDeleteFavorites
import app.actions.OpenBooking
import app.actions.PostQuickAddToCart
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import kotlin.jvm.internal.Lambda

class ProductsCategoryBookingLambda(val fragment: ProductsCategoryFragment, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // The first argument is always cast to Number and turned into a Long product id. A
        // non-numeric value throws ClassCastException.
        return when (kind) {
            0 -> {
                val productId = (first as Number).toLong()
                // Only the exact string "booking" opens booking. Null or any other value falls
                // through to a quick add-to-cart with false.
                if ((second as String?) == "booking") {
                    fragment.dispatch(OpenBooking(productId), ProductsCategoryFragment.getMessageKey(fragment))
                } else {
                    fragment.dispatch(PostQuickAddToCart(productId, false), ProductsCategoryFragment.getMessageKey(fragment))
                }
                Unit
            }
            // The second argument must be a Boolean, which is passed unchanged as the favorite
            // flag.
            1 -> {
                val productId = (first as Number).toLong()
                val favorite = second as Boolean
                fragment.dispatch(OnAddOrDeleteFavorites(productId, favorite), ProductsCategoryFragment.getMessageKey(fragment))
                Unit
            }
            // This branch takes the same path as kind 0.
            2 -> {
                val productId = (first as Number).toLong()
                if ((second as String?) == "booking") {
                    fragment.dispatch(OpenBooking(productId), ProductsCategoryFragment.getMessageKey(fragment))
                } else {
                    fragment.dispatch(PostQuickAddToCart(productId, false), ProductsCategoryFragment.getMessageKey(fragment))
                }
                Unit
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and toggles favorites, just as kind
                // 1 does.
                val productId = (first as Number).toLong()
                val favorite = second as Boolean
                fragment.dispatch(OnAddOrDeleteFavorites(productId, favorite), ProductsCategoryFragment.getMessageKey(fragment))
                Unit
            }
        }
    }
}
