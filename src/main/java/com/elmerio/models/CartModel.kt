package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Cart with its items, totals, coupon, free shipping and loyalty program details.
 */
@Parcelize
data class CartModel(
    val message: String? = null,
    val cart: CartModel? = null,
    val items: ArrayList<ProductDetails>? = null,
    @JsonFieldName("require_shipping")
    val requireShipping: Boolean? = null,
    @JsonFieldName("cart_total")
    val cartTotal: Price? = null,
    @JsonFieldName("total_before_discount")
    val cartTotalBeforeDiscount: Price? = null,
    val coupon: Coupon? = null,
    @JsonFieldName("free_shipping")
    val freeShipping: FreeShipping? = null,
    @JsonFieldName("loyalty_program")
    val loyaltyProgram: LoyaltyProgram? = null,
    @JsonFieldName("has_out_of_stock_item")
    val hasOutOfStockItem: Boolean? = null

) : Parcelable {

    /**
     * FreeShipping
     * @property remainingToFreeShipping amount still needed to get free shipping
     * @property hasFreeShipping whether the cart already has free shipping
     */
    @Parcelize
    data class FreeShipping(
        @JsonFieldName("remaining_to_free_shipping")
        val remainingToFreeShipping: Price? = null,
        @JsonFieldName("has_free_shipping")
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
        @JsonFieldName("discount_amount")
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
        @JsonFieldName("usage_limit") var usageLimit: Int? = null,
        @JsonFieldName("usage_times") var usageTimes: Int? = null,
        @JsonFieldName("expiry_date") var expiryDate: String? = null
    ) : Parcelable

    /**
     * Coupon type
     */
    enum class CouponType {
        @JsonFieldName("fixed")
        Fixed,

        @JsonFieldName("percentage")
        Percentage,
    }

    @Parcelize
    data class DiscountDetails(
        @JsonFieldName("item_total_price")
        val itemTotalPrice: Price? = null,
        @JsonFieldName("special_price")
        val specialPrice: Price? = null,
        @JsonFieldName("is_free")
        val isFree: Boolean? = null,
        @JsonFieldName("has_free_items")
        val hasFreeItems: Boolean? = null,
        val name: String? = null,
    ) : Parcelable
}
