/*
 * Parcelable ApiResult holding a new-cart flag and a url, both with defaults so it can be built
 * without arguments.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

data class NavigateToCheckout(
    val withGenerateNewCart: Boolean = true,
    val url: String = ""
): ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean goes out as int 1 or 0 before the string, so a reader must take the values
        // in this order.
        out.writeInt(if(withGenerateNewCart) 1 else 0)
        out.writeString(url)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<NavigateToCheckout> = ParcelCreator(0) as Parcelable.Creator<NavigateToCheckout>
    }
}
