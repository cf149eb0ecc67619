package A

import android.os.Parcel

object ParcelListWriter {
    /** Writes the presence [flag] and the size of [items]; the caller writes the items from the returned iterator. */
    @JvmStatic
    fun writeFlagAndSize(parcel: Parcel, flag: Int, items: Collection<*>): Iterator<*> {
        parcel.writeInt(flag)
        parcel.writeInt(items.size)
        return items.iterator()
    }
}
