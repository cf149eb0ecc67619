package com.elmerio.models

import com.google.gson.annotations.SerializedName

/**
 * One of the customer's notifications (the platform's `notifications` list): its text, what it is about ([type]: an
 * order, a product, the wallet or an offer) and, for an offer, the [campaign] it advertises.
 */
data class Notification(
    var id: Long? = null,
    var title: String? = null,
    var message: String? = null,
    var type: Type = Type(),
    var campaign: Campaign? = null,
    @field:SerializedName("is_read") var isRead: Boolean? = null,
    @field:SerializedName("created_at") var createdAt: String? = null,
) {
    /** What the notification is about: [name] (one of the constants) and the id of that order or product. */
    data class Type(var name: String? = null, var id: String? = null) {
        companion object {
            const val order = "order"
            const val product = "product"
            const val wallet = "wallet"
            const val offers = "offers"
        }
    }

    /** An offer's campaign: what it targets ([TargetType]) and the product to buy. */
    data class Campaign(
        @field:SerializedName("target_type") var targetType: String? = null,
        @field:SerializedName("target_product") var targetProduct: Product? = null,
    )

    /** The campaign targets the notifications open. */
    object TargetType {
        const val TargetBuyProduct = "buy_product"
    }
}
