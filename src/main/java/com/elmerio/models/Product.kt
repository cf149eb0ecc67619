package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
open class Product(
    var id: Long = 0,
    val type: String? = null,
    var promotion: Promotion? = null,
    @JsonFieldName("is_available")
    var isAvailableForProductDetails: Boolean? = null,
    var isAvailable: Boolean? = null,
    val sku: String? = null,
    var name: String? = null,
    var images: ArrayList<ProductDetails.Image>? = null,
    @JsonFieldName("sale_price")
    var salePrice: Price? = null,
    val price: Price? = null,
    val rating: Rating? = null,
    val currency: String? = null,
    var url: String? = null,
    val thumbnail: String? = null,
    @JsonFieldName("has_special_price")
    var hasSpecialPrice: Boolean? = null,
    @JsonFieldName("regular_price")
    var regularPrice: Price? = null,
    @JsonFieldName("starting_price")
    var startingPrice: Price? = null,
    var calories: Double? = null,
    var favorite: Favorite? = null,
    val features : Features? = null,
    @JsonFieldName("discount_percent")
    val discountPercent: String? = null,
    var quantity: Int? = null,
    var selectedProductQuantity: Int = quantity ?: 1,
    @JsonFieldName("max_items_per_user")
    var maxItemsPerUser: Int? = null,
    var skuTotal: String? = null,
    var previousPrice: String? = null,
    var hasSKuSpecialPrice: Boolean? = null
) : Parcelable {

    @IgnoredOnParcel
    var isSelectedInCart: Boolean = false

    @IgnoredOnParcel
    var quantityInCart: Int? = 1

    @Parcelize
    data class Promotion(
        val title: String? = null,
        @JsonFieldName("sub_title")
        val subTitle: String? = null
    ) : Parcelable

    @Parcelize
    data class Rating(val total: Long? = null, val count: Long? = null, val rate: Float? = null) :
        Parcelable

    @Parcelize
    data class Features(
        @JsonFieldName("show_you_may_like")
        val showYouMayLike: Boolean? = null,
        @JsonFieldName("show_rating")
        val showRating: Boolean? = null,
        @JsonFieldName("quick-buy")
        var quickBuy: Boolean? = false,
        @JsonFieldName("availability_notify")
        var availabilityNotify: AvailabilityNotify? = null,
        @JsonFieldName("show_remaining_quantity")
        val showRemainingQuantity: Boolean? = false,
        @JsonFieldName("buy_as_gift")
        var buyAsGift: Boolean? = false,

        @JsonFieldName("upload_file")
        val uploadFile: Boolean? = null,
        val note:   Boolean? = null,
    ):Parcelable

    @Parcelize
    data class Favorite(
        val id: Long? = null,
        var status: Boolean? = null,
        val product: Product
    ) : Parcelable

    @Parcelize
    data class AvailabilityNotify(
        val email: Boolean? = null, val sms: Boolean? = null, val mobile: Boolean? = null
    ) : Parcelable

    internal fun convertProductModelToProductDetails(): ProductDetails {
        val productDetails = ProductDetails()
        productDetails.id = id
        if (images.isNullOrEmpty()) {
            productDetails.images = ArrayList()
            productDetails.images!!.add(
                ProductDetails.Image(
                    url = thumbnail,
                    type = ProductDetails.ImageType.Image,
                )
            )
        } else {
            productDetails.images = images
        }
        productDetails.name = name
        productDetails.url = url
        productDetails.promotion = promotion
        productDetails.regularPrice = regularPrice
        productDetails.salePrice = salePrice
        productDetails.isAvailable = isAvailable
        productDetails.isAvailableForProductDetails =
            isAvailableForProductDetails == true || isAvailable == true
        productDetails.hasSpecialPrice = hasSpecialPrice
        return productDetails
    }
}
