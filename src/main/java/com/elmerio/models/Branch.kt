package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A store's branch (a pickup point, or a restaurant's branch), as the platform's `branches` endpoint sends it. */
@Parcelize
data class Branch(
    val id: Long? = null,
    val type: String? = null,
    val name: String? = null,
    val city: String? = null,
    @SerializedName("is_open") val isOpen: Boolean? = null,
    @SerializedName("preparation_time") val preparationTime: String? = null,
    @SerializedName("closest_time") val closestTime: ClosestTime? = null,
    val formatted: Formatted? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val phone: String? = null,
    @SerializedName("is_default") val isDefault: Boolean? = null,
) : Parcelable {
    /** Picked in a list of branches or addresses (the screen's state, not the platform's). */
    @IgnoredOnParcel
    var isSelected: Boolean = false

    /** A restaurant's branch (picked up there) rather than one of the customer's addresses (delivered to). */
    @IgnoredOnParcel
    var isRestaurant: Boolean = false


    /** The opening hours: opens [from], closes [to]. */
    @Parcelize
    data class ClosestTime(val from: String? = null, val to: String? = null) : Parcelable

    /** The address as two lines. */
    @Parcelize
    data class Formatted(
        @SerializedName("address_one") val addressOne: String? = null,
        @SerializedName("address_two") val addressTwo: String? = null,
    ) : Parcelable
}
