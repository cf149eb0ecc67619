package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class Currency(
    val code: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val status: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = object : Parcelable.Creator<Currency> {
            override fun createFromParcel(parcel: Parcel) = Currency(parcel)
            override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
        }
    }
}
