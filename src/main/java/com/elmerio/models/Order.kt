package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

/** An order as the orders list shows it; [OrderDetails] holds the rest. */
@Parcelize
data class Order(
    val id: Long? = null,
    @JsonFieldName("reference_id") val referenceId: Long? = null,
    val date: Date? = null,
    val status: Status? = null,
    val total: Price? = null,
    @JsonFieldName("items_count") val itemsCount: Int? = null,
    @JsonFieldName("is_pending_payment") val isPendingPayment: Boolean? = false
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
        @JsonFieldName("payment_pending") PaymentPending,
        @JsonFieldName("under_review") UnderReview,
        @JsonFieldName("request_quote") RequestQuote,
        @JsonFieldName("in_progress") InProgress,
        @JsonFieldName("completed") Completed,
        @JsonFieldName("canceled") Canceled
    }
}
