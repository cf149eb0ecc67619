/*
 * Parcelable ApiResult wrapping an AdModel, whose own parceling forms its entire payload.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.AdModel

data class ShowAds(val adModel: AdModel): ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The fields are written inline with no type marker, so the reader must rebuild an AdModel
        // directly.
        adModel.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ShowAds> = ParcelCreator(5) as Parcelable.Creator<ShowAds>
    }
}
