package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import java.util.Date
import kotlinx.parcelize.Parcelize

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
        var logo: String? = null, @b_2("discount_type") var discountType: String? = null, @b_2("discount_value") var discountValue: Int? = null,
        @b_2("minimum_spend") var minimumSpend: Int? = null, var payments: ArrayList<String>? = arrayListOf(), @b_2("ends_at") var endsAt: Long? = null,
        @b_2("based_on") var basedOn: OfferBasedOn? = null, @b_2("start_value") var startValue: Float? = null,
        @b_2("end_value") var endValue: Float? = null, @b_2("current_value") var currentValue: Float? = null, @b_2("apply_to") var applyTo: ApplyTo? = null,
        @b_2("min_spend") var minSpend: Int? = null, @b_2("min_items") var minItems: Int?  = null, var targets: ArrayList<Long> = arrayListOf(),
        var buy: BuyGet? = BuyGet(), var get: BuyGet? = BuyGet(), @b_2("show_price_after_discount") var showPriceAfterDiscount: Boolean = false,
        var discounts: ArrayList<Discount> = arrayListOf()
    ) : Parcelable
    {
        fun isActive(): Boolean = (endsAt ?: Long.MAX_VALUE) > Date().time

        @Parcelize
        data class BuyGet(
            var type: String? = null, var source: ApplyTo? = null,
            @b_2("source_value") var sourceValue: ArrayList<Long> = arrayListOf(), var value: Int? = null, var quantity: String? = null
        ): Parcelable

        @Parcelize
        data class Discount(
            var quantity: String? = null, var percentage: Int? = null, @b_2("type") var type: ConditionalOfferDiscountType,
            @b_2("value") var value: Double? = null, @b_2("min_spend") var minSpend: Int? = null,
            @b_2("max_discount") var maxDiscount: Int? = null, var freeProduct: Product? = null,
            var previousMinSpend: Int? = null
        ): Parcelable
    }

    enum class OfferType{
        @b_2("bank") Bank, @b_2("percentage") Percentage, @b_2("discounts_table") DiscountTable,
        @b_2("buy_x_get_y") BuyXGetY, @b_2("fixed_amount") FixedAmount, @b_2("conditional") Conditional,
        @b_2("other") Other
    }

    enum class ConditionalOfferDiscountType{
        @b_2("free_product") FreeProduct, @b_2("fixed") Fixed,@b_2("percentage") Percentage,Progress
    }

    enum class ApplyTo { @b_2("product") Product,@b_2("products") Products,@b_2("category") Category,@b_2("categories") Categories, @b_2("order") Order }
    enum class OfferBasedOn { @b_2("order_amount") OrderAmount,@b_2("products_count") ProductsCount }

}
