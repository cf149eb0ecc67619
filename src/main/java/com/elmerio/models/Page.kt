/*
 * Flattens a page's three nullable strings into a parcel and back. writeToParcel and
 * createFromParcel both use the order id, name, content, so changing the order on one side alone
 * would shift every field on read.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class Page(
    val id: String?,
    val name: String?,
    val content: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page = Page(
            id = parcel.readString(),
            name = parcel.readString(),
            content = parcel.readString()
        )

        override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(content)
    }
}
