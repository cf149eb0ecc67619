/*
 * Holds order rating data that Gson fills from snake_case JSON keys and that passes between
 * Android components as a Parcelable, with one mutable Feedback per store, shipment and product.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Built in Kotlin without arguments, every section flag is true while store, shipping and products
 * stay null.
 */
@Parcelize
data class OrderDetailsRating(
    val store: Store? = null,
    val shipping: Shipping? = null,
    val products: ArrayList<RatingProductModel>? = null,
    @SerializedName("thanks_message")
    val thanksMessage: String = "",
    @SerializedName("testimonials_enabled") val testimonialsEnabled: Boolean = true,
    @SerializedName("shipping_enabled") val shippingEnabled: Boolean = true,
    @SerializedName("products_enabled") val productsEnabled: Boolean = true,
) : Parcelable {

    @Parcelize
    data class Store(var feedback: Feedback?) : Parcelable

    @Parcelize
    data class Shipping(val id: Long?, var feedback: Feedback?, val company: Company? = null) : Parcelable

    @Parcelize
    data class Company(val id: Long?, val name: String?, val logo: String) : Parcelable

    @Parcelize
    data class RatingProductModel(var product: Product?, var feedback: Feedback?) : Parcelable {

        // UI state only; not part of equality or the parcel
        var isExpanded = true
    }

    /**
     * Fields are var, so edits land on the same object that Store, Shipping or a product entry
     * holds; a new one starts with empty content and rating 0.
     */
    @Parcelize
    data class Feedback(var content: String? = "", var rating: Float = 0f) : Parcelable
}
