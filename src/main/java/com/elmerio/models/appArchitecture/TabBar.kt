package com.elmerio.models.appArchitecture

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabBar(
    val bg: Long? = null,
    @SerializedName("selected_color") val selectedColor: Long? = null,
    @SerializedName("unselected_color") val unselectedColor: Long? = null,
    val tabs: ArrayList<Tab>? = null
) : Parcelable {
    @Parcelize
    data class Tab(
        val screen: String? = null,
        val order: Int? = null,
        val icon: Long? = null,
        val title: String? = null
    ) : Parcelable

    /** Puts the tabs in their screen order. */
    fun sortScreen() {
        tabs?.sortBy { it.order ?: Int.MAX_VALUE }
    }
}
