package app.events

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory
import app.shared.BaseResult

/** An item of the screen's list was picked: its [id]. */
data class IdSelected(val id: Long) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdSelected> = ParcelFactory(18)
    }
}
