package com.elmerio.models.appArchitecture.enums

import com.google.gson.annotations.SerializedName

enum class AssistantBarType {
    @SerializedName("category_bar") CategoryBar
}
