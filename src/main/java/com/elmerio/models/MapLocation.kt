package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A place handed to the map screen: where it is (if known), its address, and whether it may be changed. */
@Parcelize
data class MapLocation(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    val isEditable: Boolean = true,
) : Parcelable
