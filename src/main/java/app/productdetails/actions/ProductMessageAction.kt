package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory

/** A message about the product (the platform's answer to a request) for the screen to show. */
data class ProductMessageAction(val message: String?) : BaseAction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMessageAction> = ParcelFactory(28)
    }
}
