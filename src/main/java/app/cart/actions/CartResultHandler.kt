package app.cart.actions

import app.shared.ShowSuccessMessage
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.OfferModel
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel

/**
 * The cart's answers, by [kind]: 1 the loaded cart and 2 the cart fetched again (a list of one); 10 the price quote asked
 * for ([RequestSpecialPriceSuccess]); 4 the cart's offers and 5 a product's
 * offers priced (`AnalyticsRepository.priceFlow`), each as [GetProductOffers]; 6 the cart with the coupon applied; the others
 * (0 an item removed, 7 the coupon removed, 8 an item's file uploaded, 9 a prize redeemed, 11 an item's quantity or note updated) the changed
 * cart with the platform's message. The saved cart's count follows the items.
 */
class CartResultHandler(private val viewModel: CartViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        if (kind == 10) {
            (response as ResponseModel<*>).data?.let { viewModel.postEvent(RequestSpecialPriceSuccess(it as RequestPriceQuote)) }
            return
        }
        if (kind == 4 || kind == 5) {
            @Suppress("UNCHECKED_CAST")
            val offers = if (kind == 5) response as List<OfferModel> else (response as ResponseListModel<OfferModel>).data.orEmpty()
            viewModel.postState(GetProductOffers(ArrayList(offers)))
            return
        }
        val cart: CartModel? = when (kind) {
            1, 2 -> (response as ResponseListModel<*>).data?.firstOrNull() as CartModel?
            else -> (response as ResponseModel<*>).data as CartModel?
        }
        if (kind != 1 && kind != 2) viewModel.postEvent(ShowSuccessMessage((response as ResponseModel<*>).message))
        cart ?: return
        viewModel.cartIdPreferences.updateCount(cart.items?.size ?: 0, false)
        viewModel.postState(if (kind == 6) PostAddCouponSuccess(cart) else GetCartItemsSuccess(cart))
    }
}
