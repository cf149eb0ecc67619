package homepage

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import app.blog.article.ApiResult

/** The store's address, to open. */
data class StoreUrlAction(val url: String) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StoreUrlAction> = ParcelCreator(19) as Parcelable.Creator<StoreUrlAction>
    }
}
