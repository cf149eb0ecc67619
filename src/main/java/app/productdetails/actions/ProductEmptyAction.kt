package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory

/** The product came back empty: the screen shows its empty state. */
object ProductEmptyAction : BaseAction() {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductEmptyAction> = ParcelFactory(27)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
