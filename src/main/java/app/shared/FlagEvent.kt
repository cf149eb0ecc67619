package app.shared

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory

/** A yes/no answer of the view model for its screen ([flag]). */
data class FlagEvent(val flag: Boolean) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (flag) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagEvent> = ParcelFactory(8)
    }
}
