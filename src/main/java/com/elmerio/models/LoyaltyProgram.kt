package com.elmerio.models

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgram(
    @JsonFieldName("loyalty_program_id")
    val loyaltyProgramID: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val status: Boolean? = null,
    val customer: User? = null,
    val prizes: ArrayList<Prize>? = null,
    val points: ArrayList<Point>? = null
) : Parcelable {
    @Parcelize
    data class Condition(
        val name: String? = null,
        val key: String? = null,
        val points: Long? = 0,
        val condition: String? = null,
        val value: String? = null,
        val op: String? = null
    ) : Parcelable

    enum class Key {
        @JsonFieldName("FREE_PRODUCT")
        FreeProduct,

        @JsonFieldName("COUPON_DISCOUNT")
        CouponDiscount,

        @JsonFieldName("FREE_SHIPPING")
        FreeShipping,
    }

    enum class PrizeType {
        @JsonFieldName("all")
        All,

        @JsonFieldName("free_product")
        FreeProduct,

        @JsonFieldName("coupon_discount")
        CouponDiscount,

        @JsonFieldName("free_shipping")
        FreeShipping,
    }

    @Parcelize
    data class Prize(
        val id: Long? = null,
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
        @JsonFieldName("cost_points")
        val costPoints: Long? = null,
        val items: ArrayList<PrizeItem>? = null,
        val type: PrizeType = PrizeType.All
    ) : Parcelable

    @Parcelize
    data class PrizeItem(
        val id: Long = 0,
        val name: String? = null,
        val description: String? = null,
        val image: String? = null,
        @JsonFieldName("cost_points")
        val costPoints: String? = null,
        @JsonFieldName("product_id")
        val productID: Long? = null,
        val features: Product.Features? = null,
        @JsonFieldName("is_product_available")
        var isProductAvailable: Boolean? = null,
        @JsonFieldName("has_notified_subscribed")
        var hasNotifiedSubscribed: Boolean? = null,
        var key: Key? = null
    ) : Parcelable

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

        @JsonFieldName("is_completed")
        val isCompleted: Boolean? = null,

        @JsonFieldName("share_store_url")
        val shareStoreUrl: String? = null,

        var conditions: ArrayList<Condition>? = null
    ) : Parcelable

    enum class PointTypeValue {
        @JsonFieldName("share")
        Share,

        @JsonFieldName("order")
        Order,

        @JsonFieldName("rating")
        Rating,

        @JsonFieldName("profile")
        Profile,

        @JsonFieldName("first_order")
        FirstOrder,

        @JsonFieldName("app")
        App,

        @JsonFieldName("pos")
        Pos
    }

    enum class PointType {
        @JsonFieldName("AFFILIATE_LINK")
        AffiliateLink,

        @JsonFieldName("COMPLETE_PERSONAL_INFORMATION")
        CompletePersonalInformation,

        @JsonFieldName("BUY_FROM_STORE")
        BuyFormStore,

        @JsonFieldName("RATING")
        Rating
    }
}
