/*
 * Stateless Parcelable ApiResult with a reusable shared instance; its CREATOR comes from
 * ParcelCreator with its own integer argument.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

class HomeAction: ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = HomeAction()

        /**
         * JvmField exposes CREATOR as a static field, as Parcelable requires.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<HomeAction> = ParcelCreator(7) as Parcelable.Creator<HomeAction>
    }
}
