/*
 * Sends an optional list of StoreScope items through an Android Parcel. writeToParcel writes a
 * presence int, then the size and each item. Creator.createFromParcel reads the same fields in the
 * same order, so both sides must change together. Each item is encoded by StoreScope itself.
 */
package com.elmerio.models

import A.ParcelListWriter
import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelHelper

class StoreScopeModel(
    val scopes: ArrayList<StoreScope>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreScopeModel> = Creator()
    }

    class Creator : Parcelable.Creator<StoreScopeModel> {
        override fun createFromParcel(parcel: Parcel): StoreScopeModel {
            val list: ArrayList<StoreScope>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                // Each call reads one item into the list and returns the next index
                var i = 0
                // A size of 0 skips the loop, so an empty list comes back empty rather than null.
                while (i != size) {
                    i = ParcelHelper.readItemInto(StoreScope.CREATOR, parcel, list, i, 1)
                }
            }
            return StoreScopeModel(list)
        }

        override fun newArray(size: Int): Array<StoreScopeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order of writes must match what createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val scopes = this.scopes
        if (scopes == null) {
            parcel.writeInt(0)
        } else {
            // Writes the presence flag and the list size, then returns an iterator over the items
            val iterator = ParcelListWriter.writeFlagAndSize(parcel, 1, scopes)
            while (iterator.hasNext()) {
                (iterator.next() as StoreScope).writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
