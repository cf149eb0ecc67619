/*
 * A Gson-mapped, Parcelable model of a loyalty program: the program carries its customer, the
 * prizes that can be bought with points, and the point-earning actions, each of which may list
 * conditions. The nested enums bind wire strings to constants through @SerializedName. Every field
 * is nullable or defaulted, so a JSON object missing keys still parses.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgram(
    @SerializedName("loyalty_program_id")
    val loyaltyProgramID: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val status: Boolean? = null,
    val customer: User? = null,
    val prizes: ArrayList<Prize>? = null,
    val points: ArrayList<Point>? = null
) : Parcelable {
    /**
     * Because every parameter has a default, Kotlin also emits a no-argument constructor, so a
     * missing points key keeps 0 instead of null.
     */
    @Parcelize
    data class Condition(
        val name: String? = null,
        val key: String? = null,
        val points: Long? = 0,
        val condition: String? = null,
        val value: String? = null,
        val op: String? = null
    ) : Parcelable

    /**
     * Wire values here are uppercase, while PrizeType uses lowercase, so the two enums cannot
     * share JSON strings even where constant names match.
     */
    enum class Key {
        @SerializedName("FREE_PRODUCT")
        FreeProduct,

        @SerializedName("COUPON_DISCOUNT")
        CouponDiscount,

        @SerializedName("FREE_SHIPPING")
        FreeShipping,
    }

    enum class PrizeType {
        @SerializedName("all")
        All,

        @SerializedName("free_product")
        FreeProduct,

        @SerializedName("coupon_discount")
        CouponDiscount,

        @SerializedName("free_shipping")
        FreeShipping,
    }

    /**
     * When the JSON omits type, the prize falls back to All.
     */
    @Parcelize
    data class Prize(
        val id: Long? = null,
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
        @SerializedName("cost_points")
        val costPoints: Long? = null,
        val items: ArrayList<PrizeItem>? = null,
        val type: PrizeType = PrizeType.All
    ) : Parcelable

    /**
     * Here costPoints stays a String, unlike the Long in Prize. The three var fields can be
     * changed after parsing without copying the object.
     */
    @Parcelize
    data class PrizeItem(
        val id: Long = 0,
        val name: String? = null,
        val description: String? = null,
        val image: String? = null,
        @SerializedName("cost_points")
        val costPoints: String? = null,
        @SerializedName("product_id")
        val productID: Long? = null,
        val features: Product.Features? = null,
        @SerializedName("is_product_available")
        var isProductAvailable: Boolean? = null,
        @SerializedName("has_notified_subscribed")
        var hasNotifiedSubscribed: Boolean? = null,
        var key: Key? = null
    ) : Parcelable

    /**
     * Point uses two enums: key takes PointType values and type takes PointTypeValue values. The
     * conditions list is a var, so it can be replaced after parsing.
     */
    @Parcelize
    data class Point(
        val id: Long? = null,
        val key: PointType? = null,
        val name: String? = null,
        val type: PointTypeValue? = null,
        val description: String? = null,
        val status: Boolean? = null,
        val points: Long? = null,
        val icon: Int? = null,
        val color: Long? = null,

        @SerializedName("is_completed")
        val isCompleted: Boolean? = null,

        @SerializedName("share_store_url")
        val shareStoreUrl: String? = null,

        var conditions: ArrayList<Condition>? = null
    ) : Parcelable

    enum class PointTypeValue {
        @SerializedName("share")
        Share,

        @SerializedName("order")
        Order,

        @SerializedName("rating")
        Rating,

        @SerializedName("profile")
        Profile,

        @SerializedName("first_order")
        FirstOrder,

        @SerializedName("app")
        App,

        @SerializedName("pos")
        Pos
    }

    enum class PointType {
        @SerializedName("AFFILIATE_LINK")
        AffiliateLink,

        @SerializedName("COMPLETE_PERSONAL_INFORMATION")
        CompletePersonalInformation,

        @SerializedName("BUY_FROM_STORE")
        BuyFormStore,

        @SerializedName("RATING")
        Rating
    }
}
