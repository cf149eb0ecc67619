/*
 * Sends a Tag through a Parcel: a nullable id as a presence int plus a long, then the name as a
 * string.
 */
package com.elmerio.models

import T4.ParcelLongWriter
import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val id: Long? = null,
    val name: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Argument order is read order: id flag, id, then name.
            return Tag(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        // A null id writes only the 0, so the reader skips readLong.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            ParcelLongWriter.writeWithFlag(parcel, 1, id)
        }
        // Parcel writeString accepts null, and readString returns it as null.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
