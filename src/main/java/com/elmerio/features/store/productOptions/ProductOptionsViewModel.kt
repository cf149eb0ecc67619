package com.elmerio.features.store.productOptions

import app.cache.flow.CheckoutRepository
import app.cache.flow.StoreRequest
import app.cart.actions.GetCartItemsSuccess
import app.prefs.CartCache
import app.prefs.UserSession
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.SelectedOption

/** A product's options (colours, sizes, fields) and adding the chosen one to the cart. */
class ProductOptionsViewModel(
    val checkoutRepository: CheckoutRepository,
    val cartIdPreferences: CartCache,
    val userShared: UserSession,
) : BaseViewModel() {

    /** Adds [quantity] of the product with the options chosen to the cart; the platform's message when it is in. */
    fun addToCart(productId: Long, quantity: Int, options: ArrayList<out Any>) {
        collectRequest(checkoutRepository.addToCart(productId, quantity, ArrayList<Any>(options)), { response ->
            postEvent(ShowSuccessMessage(response.message))
        })
    }

    /** Updates the cart item [itemId] with the quantity, note and options chosen; the cart comes back. */
    fun updateCartItem(itemId: Long, quantity: Int, notes: String, options: ArrayList<SelectedOption>) {
        collectRequest(checkoutRepository.cartAction { StoreRequest(checkoutRepository, itemId, quantity, notes, ArrayList<Any>(options)) },
            { response -> response.data?.let { postResult(GetCartItemsSuccess(it)) } })
    }
}
