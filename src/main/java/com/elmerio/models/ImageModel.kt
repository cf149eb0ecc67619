package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

/** An image picked or uploaded for a product option or a gift; [url] is null until one is chosen. */
data class ImageModel(var url: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageModel> = object : Parcelable.Creator<ImageModel> {
            override fun createFromParcel(parcel: Parcel) = ImageModel(parcel)
            override fun newArray(size: Int): Array<ImageModel?> = arrayOfNulls(size)
        }
    }
}
