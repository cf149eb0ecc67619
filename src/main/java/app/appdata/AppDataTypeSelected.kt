package app.appdata

import android.os.Parcel
import android.os.Parcelable
import app.pageinfo.ParcelFactory
import app.shared.BaseResult

/** The schema said which host comes next ([type]). */
data class AppDataTypeSelected(val type: AppDataType) : BaseResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDataTypeSelected> = ParcelFactory(12)
    }
}
