/*
 * Forwards a notify-me request from the special-offer sheet: the first argument becomes a Long id,
 * the second the availability info, then the sheet closes.
 */
package app.store.lambda

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.Product

class AvailabilityNotifyLambda(
    val fragment: SpecialOfferSheetFragment,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val action = OpenNotifyMeSheet((p1 as Number).toLong(), p2 as Product.AvailabilityNotify)
        fragment.handleAction(action, false)
        fragment.dismiss()
    }
}
