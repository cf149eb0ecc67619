/*
 * Holds a tag's id, name and url as nullable strings, and lets Android pass a tag between
 * components by writing and reading those three fields through a Parcel.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class BlogTag(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them, so changing the order in only
     * one place would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogTag> = object : Parcelable.Creator<BlogTag> {
            override fun createFromParcel(parcel: Parcel): BlogTag {
                return BlogTag(parcel)
            }

            override fun newArray(size: Int): Array<BlogTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
