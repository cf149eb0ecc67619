package app.appdata

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory
import app.shared.BaseResult

/** Nothing loaded yet about the app's schema. */
object AppDataIdle : BaseResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<AppDataIdle> = ParcelFactory(10)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
