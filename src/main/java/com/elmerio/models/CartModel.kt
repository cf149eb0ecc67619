package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Cart with its items, totals, coupon, free shipping and loyalty program details.
 */
@Parcelize
data class CartModel(
    val message: String? = null,
    val cart: CartModel? = null,
    val items: ArrayList<ProductDetails>? = null,
    @SerializedName("require_shipping")
    val requireShipping: Boolean? = null,
    @SerializedName("cart_total")
    val cartTotal: Price? = null,
    @SerializedName("total_before_discount")
    val cartTotalBeforeDiscount: Price? = null,
    val coupon: Coupon? = null,
    @SerializedName("free_shipping")
    val freeShipping: FreeShipping? = null,
    @SerializedName("loyalty_program")
    val loyaltyProgram: LoyaltyProgram? = null,
    @SerializedName("has_out_of_stock_item")
    val hasOutOfStockItem: Boolean? = null

) : Parcelable {

    /**
     * FreeShipping
     * @property remainingToFreeShipping amount still needed to get free shipping
     * @property hasFreeShipping whether the cart already has free shipping
     */
    @Parcelize
    data class FreeShipping(
        @SerializedName("remaining_to_free_shipping")
        val remainingToFreeShipping: Price? = null,
        @SerializedName("has_free_shipping")
        val hasFreeShipping: Boolean? = null,
    ) : Parcelable

    /**
     * Loyalty program
     * @property points
     * @property prize
     */
    @Parcelize
    data class LoyaltyProgram(
        val points: Long? = null,
        val prize: Prize? = null,
    ) : Parcelable

    /**
     * Loyalty program prize
     */
    @Parcelize
    data class Prize(
        val id: Long? = null,
        val name: String? = null,
        val type: String? = null,
        @SerializedName("discount_amount")
        val discountAmount: Double? = null,
        val points: Long? = null,
    ) : Parcelable

    /**
     * Coupon
     * @property name
     * @property type
     * @property value
     * @property amount
     * @property usageLimit
     * @property usageTimes
     * @property expiryDate
     */
    @Parcelize
    data class Coupon(
        var name: String? = null,
        val type: CouponType? = null,
        val value: Double? = null,
        var amount: Double? = null,
        @SerializedName("usage_limit") var usageLimit: Int? = null,
        @SerializedName("usage_times") var usageTimes: Int? = null,
        @SerializedName("expiry_date") var expiryDate: String? = null
    ) : Parcelable

    /**
     * Coupon type
     */
    enum class CouponType {
        /**
         * Gson matches enum constants by these lowercase names, not by the Kotlin names. A "type"
         * string matching neither constant is read as null rather than failing, so code using the
         * coupon type must handle null.
         */
        @SerializedName("fixed")
        Fixed,

        /**
         * Renaming a constant is safe while its annotation stays; changing the annotation string
         * breaks the match with existing JSON.
         */
        @SerializedName("percentage")
        Percentage,
    }

    /**
     * Every field is nullable with a null default, so a key missing from the JSON stays null.
     * Callers must treat a null isFree or hasFreeItems as unknown, not as false.
     */
    @Parcelize
    data class DiscountDetails(
        @SerializedName("item_total_price")
        val itemTotalPrice: Price? = null,
        @SerializedName("special_price")
        val specialPrice: Price? = null,
        @SerializedName("is_free")
        val isFree: Boolean? = null,
        @SerializedName("has_free_items")
        val hasFreeItems: Boolean? = null,
        val name: String? = null,
    ) : Parcelable
}
