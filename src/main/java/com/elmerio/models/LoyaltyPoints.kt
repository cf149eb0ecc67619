package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** The signed-in customer's loyalty points balance (`profile/loyalty/points`). */
data class LoyaltyPoints(
    val points: Long? = null,
    @SerializedName("customer_id") val customerId: Long? = null,
    /** When the balance was fetched, and for which customer. */
    var updatedDate: Long? = null,
    var userId: Long? = null,
)
