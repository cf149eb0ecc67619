/*
 * Carries a favorite status as a parcelable action, written as one int, 1 for true and 0 for
 * false; any value other than 1 is read back as false.
 */
package app.productdetails.actions

import app.base.BaseAction
import android.os.Parcel
import android.os.Parcelable

data class ReverseBackFavoriteAction(val status: Boolean) : BaseAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(if(status) 1 else 0) }
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<ReverseBackFavoriteAction> { override fun createFromParcel(parcel: Parcel) = ReverseBackFavoriteAction(parcel.readInt() == 1); override fun newArray(size: Int) = arrayOfNulls<ReverseBackFavoriteAction>(size) } }
}
