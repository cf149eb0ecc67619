/*
 * Defines ResetAction as a single shared parcelable BaseAction whose whole parcel payload is the
 * int 1; ParcelFactory supplies its CREATOR.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory

object ResetAction : BaseAction() {
    @JvmField
    val CREATOR: Parcelable.Creator<ResetAction> = ParcelFactory(25)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
