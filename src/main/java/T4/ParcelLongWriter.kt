package T4

import android.os.Parcel

object ParcelLongWriter {
    /** Writes the presence [flag], then [value]. */
    @JvmStatic
    fun writeWithFlag(parcel: Parcel, flag: Int, value: Long) {
        parcel.writeInt(flag)
        parcel.writeLong(value)
    }
}
