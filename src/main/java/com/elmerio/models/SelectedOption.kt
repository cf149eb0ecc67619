package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

/** A product option as the customer filled it in: [value] is a number, a string or a list, as the option's type needs. */
data class SelectedOption(val id: Long? = null, var value: Any? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readValue(SelectedOption::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeValue(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedOption> = object : Parcelable.Creator<SelectedOption> {
            override fun createFromParcel(parcel: Parcel) = SelectedOption(parcel)
            override fun newArray(size: Int): Array<SelectedOption?> = arrayOfNulls(size)
        }
    }
}
