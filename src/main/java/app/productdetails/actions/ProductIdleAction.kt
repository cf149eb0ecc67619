package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory

/** The product-details screen is at rest: nothing is loading. */
object ProductIdleAction : BaseAction() {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductIdleAction> = ParcelFactory(26)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
