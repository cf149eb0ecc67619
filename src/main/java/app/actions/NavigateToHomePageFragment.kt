/*
 * Parcelable ApiResult carrying one flag, resetGraph, which is its only parceled value.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

data class NavigateToHomePageFragment(val resetGraph: Boolean): ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as int 1 for true and 0 for false, the sole payload.
        out.writeInt(if(resetGraph) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<NavigateToHomePageFragment> = ParcelCreator(1) as Parcelable.Creator<NavigateToHomePageFragment>
    }
}
