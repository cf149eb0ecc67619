/*
 * Routes two kinds of taps from the special-offer sheet by case index. Case 0 opens booking when
 * the second argument is "booking" and otherwise quick-adds the product to the cart. Any other
 * index adds or removes a favorite. Each path hands its action to the fragment and then dismisses
 * the sheet.
 */
package app.store.lambda

import app.actions.OpenBooking
import app.actions.PostQuickAddToCart
import app.actions.OnAddOrDeleteFavorites
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment

class SpecialOfferActionLambda(
    val fragment: SpecialOfferSheetFragment,
    val caseIndex: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
        0 -> {
            val id = (p1 as Number).toLong()
            val action = if ((p2 as String?) == "booking") {
                OpenBooking(id)
            } else {
                PostQuickAddToCart(id, false)
            }
            fragment.handleAction(action, false)
            fragment.dismiss()
        }
        else -> {
            val action = OnAddOrDeleteFavorites((p1 as Number).toLong(), p2 as Boolean)
            fragment.handleAction(action, false)
            fragment.dismiss()
        }
        }
    }
}
