/*
 * Holds a product as a Parcelable model whose fields are filled by Gson, with snake_case JSON keys
 * mapped through SerializedName. Nested types carry promotion, rating, feature flags, favorite and
 * notify options. Two cart fields sit outside the constructor and are not parcelled. The
 * conversion method copies a subset of fields into a ProductDetails, filling in images and
 * availability when they are missing.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * When built through the Kotlin constructor, selectedProductQuantity takes its default from
 * quantity, so a quantity of 3 gives 3 and a null quantity gives 1.
 */
@Parcelize
open class Product(
    var id: Long = 0,
    val type: String? = null,
    var promotion: Promotion? = null,
    @SerializedName("is_available")
    var isAvailableForProductDetails: Boolean? = null,
    var isAvailable: Boolean? = null,
    val sku: String? = null,
    var name: String? = null,
    var images: ArrayList<ProductDetails.Image>? = null,
    @SerializedName("sale_price")
    var salePrice: Price? = null,
    val price: Price? = null,
    val rating: Rating? = null,
    val currency: String? = null,
    var url: String? = null,
    val thumbnail: String? = null,
    @SerializedName("has_special_price")
    var hasSpecialPrice: Boolean? = null,
    @SerializedName("regular_price")
    var regularPrice: Price? = null,
    @SerializedName("starting_price")
    var startingPrice: Price? = null,
    var calories: Double? = null,
    var favorite: Favorite? = null,
    val features : Features? = null,
    @SerializedName("discount_percent")
    val discountPercent: String? = null,
    var quantity: Int? = null,
    var selectedProductQuantity: Int = quantity ?: 1,
    @SerializedName("max_items_per_user")
    var maxItemsPerUser: Int? = null,
    var skuTotal: String? = null,
    var previousPrice: String? = null,
    var hasSKuSpecialPrice: Boolean? = null
) : Parcelable {

    /**
     * Not written to the parcel, so a Product restored from a parcel starts unselected again.
     */
    @IgnoredOnParcel
    var isSelectedInCart: Boolean = false

    /**
     * Also excluded from the parcel; it returns to 1 after restore, whatever the cart held.
     */
    @IgnoredOnParcel
    var quantityInCart: Int? = 1

    @Parcelize
    data class Promotion(
        val title: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null
    ) : Parcelable

    @Parcelize
    data class Rating(val total: Long? = null, val count: Long? = null, val rate: Float? = null) :
        Parcelable

    @Parcelize
    data class Features(
        @SerializedName("show_you_may_like")
        val showYouMayLike: Boolean? = null,
        @SerializedName("show_rating")
        val showRating: Boolean? = null,
        @SerializedName("quick-buy")
        var quickBuy: Boolean? = false,
        @SerializedName("availability_notify")
        var availabilityNotify: AvailabilityNotify? = null,
        @SerializedName("show_remaining_quantity")
        val showRemainingQuantity: Boolean? = false,
        @SerializedName("buy_as_gift")
        var buyAsGift: Boolean? = false,

        @SerializedName("upload_file")
        val uploadFile: Boolean? = null,
        val note:   Boolean? = null,
    ):Parcelable

    /**
     * Carries a whole Product, so parcelling a favorite also writes the nested product with all
     * its fields.
     */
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

    /**
     * Copies only id, images, name, url, promotion, prices, availability and the special-price
     * flag; sku, rating, features, quantity and the other fields are not set here.
     */
    internal fun convertProductModelToProductDetails(): ProductDetails {
        val productDetails = ProductDetails()
        productDetails.id = id
        // A null or empty list falls back to a single image made from thumbnail, even when
        // thumbnail is null.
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
        // Null counts as false, so a null detail flag with isAvailable true gives true, and two
        // nulls give false.
        productDetails.isAvailableForProductDetails =
            isAvailableForProductDetails == true || isAvailable == true
        productDetails.hasSpecialPrice = hasSpecialPrice
        return productDetails
    }
}
