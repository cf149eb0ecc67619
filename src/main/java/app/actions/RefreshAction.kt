/*
 * Stateless Parcelable ApiResult with a shared instance and a CREATOR built by ParcelCreator.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

class RefreshAction: ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = RefreshAction()

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<RefreshAction> = ParcelCreator(6) as Parcelable.Creator<RefreshAction>
    }
}
