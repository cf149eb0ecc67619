package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

/** A store-defined field shown on a product's details ("Origin: Yemen"). */
data class CustomField(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val value: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomField> = object : Parcelable.Creator<CustomField> {
            override fun createFromParcel(parcel: Parcel) = CustomField(parcel)
            override fun newArray(size: Int): Array<CustomField?> = arrayOfNulls(size)
        }
    }
}
