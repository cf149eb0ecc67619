package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

/** The blog's categories, shown as tabs over the articles. */
data class CustomBlogsModel(val categories: ArrayList<BlogCategory>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(BlogCategory.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(categories)
    }

    override fun describeContents(): Int = 0

    data class BlogCategory(val id: String? = null, val name: String? = null) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlogCategory> = object : Parcelable.Creator<BlogCategory> {
                override fun createFromParcel(parcel: Parcel) = BlogCategory(parcel)
                override fun newArray(size: Int): Array<BlogCategory?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomBlogsModel> = object : Parcelable.Creator<CustomBlogsModel> {
            override fun createFromParcel(parcel: Parcel) = CustomBlogsModel(parcel)
            override fun newArray(size: Int): Array<CustomBlogsModel?> = arrayOfNulls(size)
        }
    }
}
