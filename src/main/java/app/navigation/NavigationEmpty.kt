package app.navigation

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator

/** No navigation to do. */
object NavigationEmpty : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<NavigationEmpty> = ParcelableCreator(18) as Parcelable.Creator<NavigationEmpty>
}
