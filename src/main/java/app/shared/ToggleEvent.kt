package app.shared

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory

/** A switch of the screen was turned on or off ([isOn]). */
data class ToggleEvent(val isOn: Boolean) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isOn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleEvent> = ParcelFactory(5)
    }
}
