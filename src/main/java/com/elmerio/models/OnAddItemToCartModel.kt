package com.elmerio.models

/** The platform's answer to an item added to the cart: the cart with its new item count. */
data class OnAddItemToCartModel(val cart: Cart? = null) {
    data class Cart(val id: Long? = null, val count: Int? = null)
}
