/*
 * Parcelable ApiResult carrying a single isAddToFavorites flag, restored through ParcelCreator.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

data class OnFavoritesSuccess(val isAddToFavorites: Boolean): ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // True becomes 1 and false becomes 0, so one int is the entire parcel.
        out.writeInt(if(isAddToFavorites) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OnFavoritesSuccess> = ParcelCreator(3) as Parcelable.Creator<OnFavoritesSuccess>
    }
}
