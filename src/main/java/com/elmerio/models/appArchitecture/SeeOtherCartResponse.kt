package com.elmerio.models.appArchitecture

import json.JsonFieldName

data class SeeOtherCartResponse(
    @JsonFieldName("data") val `data`: Data? = null,
    @JsonFieldName("success") val success: Boolean? = null,
    @JsonFieldName("status") val status: Int? = null
)
