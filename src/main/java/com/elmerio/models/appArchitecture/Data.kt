/*
 * Holds an optional cart id that Gson reads from the cart_id key.
 */
package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("cart_id")
    val cartId: Int? = null
)
