package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An order as the orders list shows it; [OrderDetails] holds the rest. */
@Parcelize
data class Order(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: Long? = null,
    val date: Date? = null,
    val status: Status? = null,
    val total: Price? = null,
    @SerializedName("items_count") val itemsCount: Int? = null,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = false
) : Parcelable {
    @Parcelize
    data class Date(val date: String? = null, val timezone: String? = null) : Parcelable

    @Parcelize
    data class Status(
        val id: Long? = null,
        val name: String? = null,
        val slug: Slug? = null,
        val color: String? = null,
        val icon: Long? = null
    ) : Parcelable

    enum class Slug {
        @SerializedName("payment_pending") PaymentPending,
        @SerializedName("under_review") UnderReview,
        @SerializedName("request_quote") RequestQuote,
        @SerializedName("in_progress") InProgress,
        @SerializedName("completed") Completed,
        @SerializedName("canceled") Canceled
    }
}
