package app.cart.actions

import app.actions.NavigateToCheckout
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel

/**
 * The cart's status before checkout: on to the checkout page the platform names, or else (items out of stock, an
 * empty cart) its message and the cart loaded again.
 */
class CartSuccessHandler(private val viewModel: CartViewModel) : (ResponseModel<CartStatus>) -> Unit {
    override fun invoke(response: ResponseModel<CartStatus>) {
        val nextStep = response.data?.nextStep
        if (nextStep?.toPage == "checkout" && !nextStep.url.isNullOrEmpty()) {
            viewModel.postEvent(NavigateToCheckout(true, nextStep.url))
        } else {
            viewModel.postEvent(CartMessage(response.message))
            viewModel.postEvent(RefreshCart)
        }
    }
}
