package maps

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

/** A [key] with the text values filed under it, each under its own name. */
data class StringMapParcel(val key: String, val values: Map<String, String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(values.size)
        for ((name, value) in values) {
            out.writeString(name)
            out.writeString(value)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StringMapParcel> = ParcelableCreator(10) as Parcelable.Creator<StringMapParcel>
    }
}
