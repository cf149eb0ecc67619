package app.loading

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import app.blog.article.ApiResult

/** Tells the screen to show ([isLoading] true) or hide its loading state. */
data class SetLoadingAction(val isLoading: Boolean) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SetLoadingAction> = ParcelCreator(10) as Parcelable.Creator<SetLoadingAction>
    }
}
