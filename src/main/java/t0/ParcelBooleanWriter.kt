package t0

import android.os.Parcel

object ParcelBooleanWriter {
    /** Writes the presence [flag], then [value] as 1 or 0. */
    @JvmStatic
    fun writeWithFlag(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}
