/*
 * Stateless Parcelable ApiResult offering one shared instance and a CREATOR built by
 * ParcelCreator.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

class EmptyAction: ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // There are no fields, so a constant int is the whole payload.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = EmptyAction()

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<EmptyAction> = ParcelCreator(29) as Parcelable.Creator<EmptyAction>
    }
}
