package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val id: Long? = null,
    val name: String? = null,
    val logo: String? = null,
    val banner: String? = null,
    val description: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(banner)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel) = Brand(parcel)
            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }
}
