package app.shared

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory

/** The screen is back to its resting state (no request, no message). */
object IdleEvent : BaseResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<IdleEvent> = ParcelFactory(2)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
