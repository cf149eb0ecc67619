/*
 * Singleton empty result that can be parcelled: writing stores a single int and no other data, and
 * Android reads it back through CREATOR.
 */
package app.auth

import android.os.Parcel
import android.os.Parcelable
import app.cart.actions.ParcelCreator
import app.shared.BaseResult

object EmptyParcelable : BaseResult(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelable> =
        ParcelCreator(2) as Parcelable.Creator<EmptyParcelable>
}
