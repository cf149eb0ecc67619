/*
 * Two-argument product callback for the brand fragment whose behaviour is fixed by kind: kind 0
 * adds or removes a favourite using a boolean status, and other kinds open booking or quick-add to
 * cart depending on a string status.
 */
package app.brand

import app.actions.OnAddOrDeleteFavorites
import app.actions.OpenBooking
import app.actions.PostQuickAddToCart
import com.elmerio.features.store.brandDetails.BrandDetailsFragment

class BrandItemActionHandler(private val fragment: BrandDetailsFragment, private val kind: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(productId: Any?, status: Any?) {


        // In the else branch, any status other than the exact string "booking", null included,
        // leads to PostQuickAddToCart; every action is dispatched with false.
        when (kind) {

            0 -> {

                val addOrDeleteFavorites = OnAddOrDeleteFavorites((productId as Number).toLong(), status as Boolean)
                fragment.dispatchAction(addOrDeleteFavorites, false)
            }

            else -> {
                (productId as Number).toLong().let { id ->
                    if ((status as String?) == "booking") fragment.dispatchAction(
                        OpenBooking(id),
                        false
                    ) else fragment.dispatchAction(
                        PostQuickAddToCart(id, false),
                        false
                    )
                }
            }
        }
    }
}
