package app.cart.actions

/** The cart item's removal ([CartUpdateItemAction]) under the name the cart's item actions use. */
typealias UpdateCartItemCoroutine = CartUpdateItemAction
