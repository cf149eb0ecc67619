package app.blog.article

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator

/** The article could not be had (nothing to show). */
object ArticleEmpty : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ArticleEmpty> = ParcelableCreator(2) as Parcelable.Creator<ArticleEmpty>
}
