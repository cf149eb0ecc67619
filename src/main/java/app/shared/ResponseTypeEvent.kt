package app.shared

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory

/** Where the data the screen now shows came from ([type]). */
data class ResponseTypeEvent(val type: ApiResponseType) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseTypeEvent> = ParcelFactory(4)
    }
}
