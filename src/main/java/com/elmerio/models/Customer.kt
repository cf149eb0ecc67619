package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class Customer(
    val id: Long? = null,
    val name: String? = null,
    val avatar: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel) = Customer(parcel)
            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }
}
