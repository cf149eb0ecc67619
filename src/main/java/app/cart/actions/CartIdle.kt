package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

/** The cart has nothing under way ([ParcelCreator] 0). */
object CartIdle : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(0)
}
