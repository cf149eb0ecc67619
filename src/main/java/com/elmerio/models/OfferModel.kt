/*
 * Defines the offer data that arrives as JSON and travels between Android components. Gson's
 * SerializedName annotations map snake_case keys onto camelCase properties, and @Parcelize
 * generates the Parcelable code from each primary constructor. OfferModel carries the identity,
 * text, products and tags, while the nested OfferDetails holds the discount parameters, buy/get
 * rules and tiered discounts. Only isActive computes anything; everything else is plain mutable
 * data.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Defaulting details to an empty OfferDetails means instances built in Kotlin without that
 * argument start with non-null details.
 */
@Parcelize
data class OfferModel(
    var id: Int? = null,var type: OfferType? = null, var title: String? = null, var description: String? = null,
    var details: OfferDetails? = OfferDetails(), var products: ArrayList<Product>? = null, var tags: ArrayList<Tag>? = null,
    var discountTable: ArrayList<String>? = null
) : Parcelable
{
    /*
     * [OfferDetails]
     *
     * @param endsAt offer expiry date in milliseconds see [isActive]
     */
    @Parcelize
    data class OfferDetails(
        var logo: String? = null, @SerializedName("discount_type") var discountType: String? = null, @SerializedName("discount_value") var discountValue: Int? = null,
        @SerializedName("minimum_spend") var minimumSpend: Int? = null, var payments: ArrayList<String>? = arrayListOf(), @SerializedName("ends_at") var endsAt: Long? = null,
        @SerializedName("based_on") var basedOn: OfferBasedOn? = null, @SerializedName("start_value") var startValue: Float? = null,
        @SerializedName("end_value") var endValue: Float? = null, @SerializedName("current_value") var currentValue: Float? = null, @SerializedName("apply_to") var applyTo: ApplyTo? = null,
        @SerializedName("min_spend") var minSpend: Int? = null, @SerializedName("min_items") var minItems: Int?  = null, var targets: ArrayList<Long> = arrayListOf(),
        var buy: BuyGet? = BuyGet(), var get: BuyGet? = BuyGet(), @SerializedName("show_price_after_discount") var showPriceAfterDiscount: Boolean = false,
        var discounts: ArrayList<Discount> = arrayListOf()
    ) : Parcelable
    {
        // A null endsAt becomes Long.MAX_VALUE, so an offer with no end date counts as active. The
        // comparison is strict, so an endsAt equal to the current epoch milliseconds already
        // counts as expired.
        fun isActive(): Boolean = (endsAt ?: Long.MAX_VALUE) > Date().time

        // The same type serves both the buy and the get side of OfferDetails, and sourceValue
        // starts as an empty list.
        @Parcelize
        data class BuyGet(
            var type: String? = null, var source: ApplyTo? = null,
            @SerializedName("source_value") var sourceValue: ArrayList<Long> = arrayListOf(), var value: Int? = null, var quantity: String? = null
        ): Parcelable

        // The type field is non-nullable and has no default, so Kotlin code must pass it when
        // building a Discount.
        @Parcelize
        data class Discount(
            var quantity: String? = null, var percentage: Int? = null, @SerializedName("type") var type: ConditionalOfferDiscountType,
            @SerializedName("value") var value: Double? = null, @SerializedName("min_spend") var minSpend: Int? = null,
            @SerializedName("max_discount") var maxDiscount: Int? = null, var freeProduct: Product? = null,
            var previousMinSpend: Int? = null
        ): Parcelable
    }

    enum class OfferType{
        @SerializedName("bank") Bank, @SerializedName("percentage") Percentage, @SerializedName("discounts_table") DiscountTable,
        @SerializedName("buy_x_get_y") BuyXGetY, @SerializedName("fixed_amount") FixedAmount, @SerializedName("conditional") Conditional,
        @SerializedName("other") Other
    }

    enum class ConditionalOfferDiscountType{
        /**
         * Progress has no SerializedName, so Gson matches it by its constant name.
         */
        @SerializedName("free_product") FreeProduct, @SerializedName("fixed") Fixed,@SerializedName("percentage") Percentage,Progress
    }

    enum class ApplyTo { @SerializedName("product") Product,@SerializedName("products") Products,@SerializedName("category") Category,@SerializedName("categories") Categories, @SerializedName("order") Order }
    enum class OfferBasedOn { @SerializedName("order_amount") OrderAmount,@SerializedName("products_count") ProductsCount }

}
