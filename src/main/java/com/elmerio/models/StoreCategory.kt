/*
 * Holds one store category as a Parcelable node, and its items list nests subcategories.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key id_ fills numId as a Long, which is kept apart from the string id.
 */
@Parcelize
data class StoreCategory(
    var id: String? = null,
    @field:SerializedName("id_")
    var numId: Long? = null,
    var name: String? = null,
    var url: String? = null,
    var icon: Int? = null,
    var items: ArrayList<StoreCategory>? = null,
    var isOpen: Boolean = false,
    var hasThirdLevel: Boolean = false,
) : Parcelable
