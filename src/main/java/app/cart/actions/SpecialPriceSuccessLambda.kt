/*
 * Navigates from the special-price success sheet to the details of the quote's order. It uses the
 * same destination, title lookup and isRtl switch as OrderDetailsLambda, with quote.orderId as the
 * id.
 */
package app.cart.actions

import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.models.RequestPriceQuote
import app.helpers.isRtl
import bundles.BundleHelper

class SpecialPriceSuccessLambda(
    private val fragment: SpecialPriceSuccessSheetFragment,
    private val quote: RequestPriceQuote
) : Function0<Unit> {
    override fun invoke() {
        val lang = fragment.languageWords
        // As in OrderDetailsLambda, the cast throws if the details entry is null or not a string.
        val orderDetails = lang.pages.orders.get("details") as String
        fragment.navigate(
            2131361947,
            BundleHelper.bundleOf("arg_title" to orderDetails, "order_id" to quote.orderId),
            if (isRtl()) 2131362613 else 2131362966
        )
    }
}
