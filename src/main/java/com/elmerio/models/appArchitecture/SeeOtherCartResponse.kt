/*
 * Maps a JSON response with a data payload, a success flag and an integer status, each nullable.
 */
package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName

data class SeeOtherCartResponse(
    @SerializedName("data") val `data`: Data? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("status") val status: Int? = null
)
