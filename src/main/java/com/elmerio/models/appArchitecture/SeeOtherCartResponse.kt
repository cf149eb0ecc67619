package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SeeOtherCartResponse(
    @JsonFieldName("data") val `data`: Data? = null,
    @JsonFieldName("success") val success: Boolean? = null,
    @JsonFieldName("status") val status: Int? = null
)
