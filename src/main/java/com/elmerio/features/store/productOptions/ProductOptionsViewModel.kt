package com.elmerio.features.store.productOptions

import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.prefs.UserSession
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel

/** A product's options (colours, sizes, fields) and adding the chosen one to the cart. */
class ProductOptionsViewModel(
    val checkoutRepository: CheckoutRepository,
    val cartIdPreferences: CartCache,
    val userShared: UserSession,
) : BaseViewModel() {

    /** Adds [quantity] of the product with the options chosen to the cart; the platform's message when it is in. */
    fun addToCart(productId: Long, quantity: Int, options: ArrayList<Any>) {
        collectRequest(checkoutRepository.addToCart(productId, quantity, options), { response ->
            postEvent(ShowSuccessMessage(response.message))
        })
    }
}
