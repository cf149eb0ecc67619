package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** The customer's cart as the app keeps it: its id, whether it is assigned to the signed-in customer, its item count. */
data class GenerateCart(
    @SerializedName("cart_id") var cartId: Long? = null,
    var isLoggedIn: Boolean = false,
    var assign: Boolean = false,
    var count: Int = 0
)
