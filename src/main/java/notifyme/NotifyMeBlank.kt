/*
 * A Parcelable singleton result that writes only the int 1 to a parcel; recreation is delegated to
 * a ParcelCreator built with 4.
 */
package notifyme

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator
import app.shared.BaseResult

object NotifyMeBlank : BaseResult(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
    @JvmField val CREATOR: Parcelable.Creator<NotifyMeBlank> =
        ParcelCreator(4)
}
