package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** A store's branch (a pickup point, or a restaurant's branch), as the platform's `branches` endpoint sends it. */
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
) {
    /** The opening hours: opens [from], closes [to]. */
    data class ClosestTime(val from: String? = null, val to: String? = null)

    /** The address as two lines. */
    data class Formatted(
        @SerializedName("address_one") val addressOne: String? = null,
        @SerializedName("address_two") val addressTwo: String? = null,
    )
}
