package app.events

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.pageinfo.ParcelFactory
import app.shared.BaseResult

/** The screen's list has a new page stream ([value]): the screen submits it to its adapter. */
data class ValueChanged(val value: PagingData<*>) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueChanged> = ParcelFactory(17)
    }
}
