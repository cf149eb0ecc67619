/*
 * Wraps one Page as an API result whose parcel form is just the page's own fields, with no count
 * or marker before them; the CREATOR is a ParcelFactory built with 1.
 */
package app.pageinfo

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.Page

data class GetPageInfoData(val page: Page) : ApiResult() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        page.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetPageInfoData> =
            ParcelFactory<GetPageInfoData>(1)
    }
}
