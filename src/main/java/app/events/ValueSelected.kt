package app.events

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.pageinfo.ParcelFactory
import app.shared.BaseResult

/** A page stream was chosen for the screen's list: the screen submits [value] to its adapter. */
data class ValueSelected(val value: PagingData<*>) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueSelected> = ParcelFactory(16)
    }
}
