package events

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory
import app.shared.BaseResult

/** A message for the screen to show (a toast or a snackbar), as the platform sent it. */
data class MessageEvent(val message: String?) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageEvent> = ParcelFactory(3)
    }
}
